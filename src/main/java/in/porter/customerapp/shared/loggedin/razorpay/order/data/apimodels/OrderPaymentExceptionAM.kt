/*
 * Lists the payment error kinds as serializable singleton objects, so each kind is matched by
 * identity, not by fields.
 */
package `in`.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels

import kotlinx.serialization.Serializable

@Serializable
sealed class OrderPaymentExceptionAM {
    /**
     * Default is the fallback that OrderPaymentFailureAM uses when no error_type arrives.
     */
    @Serializable
    object Default: OrderPaymentExceptionAM()
    @Serializable
    object SignatureCheckFailed: OrderPaymentExceptionAM()
    @Serializable
    object AmountMismatch: OrderPaymentExceptionAM()
    @Serializable
    object PaymentFailed: OrderPaymentExceptionAM()
    @Serializable
    object PaymentCancelled: OrderPaymentExceptionAM()
    @Serializable
    object PaymentAlreadyDone: OrderPaymentExceptionAM()

}
