/*
 * Serializable order reply in which the keys payment_order_id and vendor_payment_id fill orderId
 * and merchantId, while type keeps its own name.
 */
package `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletRechargeOrderResponse(
    val type: String,
    @SerialName("payment_order_id")
    val orderId: String,
    @SerialName("vendor_payment_id")
    val merchantId: String
)
