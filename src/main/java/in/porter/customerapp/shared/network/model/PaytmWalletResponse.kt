package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.customer.PaytmWallet
import app.ui.res.Money

@Serializable
data class PaytmWalletResponse(
    @SerialName("login_status") val loginStatus: Boolean,
    @SerialName("balance") val walletBalance: Double? = null,
    @SerialName("balance_api_status") val balanceApiStatus: String
) {
    // Connected only when the balance call reported "ok" and the user is logged in
    fun isConnected(): Boolean = "ok".equals(balanceApiStatus, true) && loginStatus

    /**
     * A missing or null balance stays null rather than becoming zero Money, and the connection
     * status is computed without it.
     */
    fun toPaytmWallet(): PaytmWallet =
        PaytmWallet(isConnected(), walletBalance?.let { Money(it) })
}
