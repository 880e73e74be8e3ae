/*
 * Defines the error variants that kotlinx.serialization decodes polymorphically, picking the
 * subclass by the serial name in the payload's class discriminator.
 */
package `in`.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels

import `in`.porter.customerapp.shared.loggedin.entities.EndedOrderDetailsAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class OrderPaymentTransactionExceptionAM {
    /**
     * All three data variants have the same shape, an ended order read from the JSON key "order",
     * so only the discriminator value tells them apart.
     */
    @Serializable
    @SerialName("amount_settled")
    data class AmountSettledException(
        @SerialName("order")
        val orderDetails: EndedOrderDetailsAM
    ) : OrderPaymentTransactionExceptionAM()

    @Serializable
    @SerialName("amount_revised")
    data class AmountRevisedException(
        @SerialName("order")
        val orderDetails: EndedOrderDetailsAM
    ) : OrderPaymentTransactionExceptionAM()

    @Serializable
    @SerialName("create_razorpay_order_failed")
    data class CreateRazorpayOrderFailed(
        @SerialName("order")
        val orderDetails: EndedOrderDetailsAM
    ) : OrderPaymentTransactionExceptionAM()

    @Serializable
    object Default : OrderPaymentTransactionExceptionAM()
}
