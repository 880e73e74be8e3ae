/*
 * Wraps a wallet status reply: a login flag, an optional balance and a status string. It derives a
 * connected flag from the flag and the string, and maps the reply to the app's PaytmWallet model.
 */
package account

import androidx.compose.runtime.internal.StabilityInferred
import app.customer.PaytmWallet
import app.ui.res.Money

@StabilityInferred(parameters = 1)
class PaytmWalletResponse(
    val loginStatus: Boolean,
    val walletBalance: Double?,
    val balanceApiStatus: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaytmWalletResponse) return false

        if (loginStatus != other.loginStatus) return false
        if (walletBalance != other.walletBalance) return false
        if (balanceApiStatus != other.balanceApiStatus) return false

        return true
    }

    override fun hashCode(): Int {
        var result = loginStatus.hashCode()
        result = 31 * result + (walletBalance?.hashCode() ?: 0)
        result = 31 * result + balanceApiStatus.hashCode()
        return result
    }

    /**
     * The status match ignores case, so "OK" also counts. A logged-in user with any other status
     * reads as not connected.
     */
    fun isConnected() = balanceApiStatus.equals("ok", true) && loginStatus

    /**
     * A null balance stays null and does not become zero Money.
     */
    fun toPaytmWallet() = PaytmWallet(isConnected(), walletBalance?.let { Money(it) })

    override fun toString(): String {
        return "PaytmWalletResponse(" +
                "loginStatus=$loginStatus, " +
                "walletBalance=$walletBalance, " +
                "balanceApiStatus=$balanceApiStatus" +
            ")"
    }
}
