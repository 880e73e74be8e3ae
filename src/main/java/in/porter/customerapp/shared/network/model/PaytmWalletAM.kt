/*
 * Converts a serialized Paytm wallet payload into a PaytmWallet, working out the connection state
 * from the login flag and the balance call's status.
 */
package `in`.porter.customerapp.shared.network.model

import app.customer.PaytmWallet
import app.ui.res.Money
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaytmWalletAM(
        @SerialName("login_status") val loginStatus: Boolean,

        @SerialName("balance") val walletBalance: Double? = null,

        @SerialName("balance_api_status") val balanceApiStatus: String
) {
    /**
     * Needs both the login flag and an "ok" status in any letter case, so "OK" passes and "error"
     * fails.
     */
    fun isConnected(): Boolean = "ok".equals(balanceApiStatus, ignoreCase = true) && loginStatus

    fun toPaytmWallet() = PaytmWallet(
            isConnected = isConnected(),
            balance = walletBalance?.let { Money(it) }
    )
}
