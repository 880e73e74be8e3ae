/*
 * Serializable enum of why a wallet payment is made; each constant is encoded as its snake_case
 * SerialName.
 */
package `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Purpose {
    @SerialName("wallet_recharge")
    WalletRecharge,

    @SerialName("black_list_due_payment")
    BlackListDuePayment
}
