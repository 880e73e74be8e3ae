/*
 * Models a Razorpay payment outcome as a serializable sealed hierarchy, so one encoded string can
 * carry a success with its order, signature and payment ids, a failure with its error code, or no
 * result.
 */
package `in`.porter.kmputils.payments.vendors.razorpay.entities

import kotlinx.serialization.Serializable

@Serializable
sealed class RazorpayPaymentResult {
    @Serializable
    data class RazorpayPaymentSuccess(
        val razorpayOrderId: String,
        val razorpaySignature: String,
        val razorpayPaymentId: String
    ) : RazorpayPaymentResult()

    @Serializable
    data class RazorpayPaymentFailure(
        val razorpayOrderId: String,
        val errorCode: Int
    ) : RazorpayPaymentResult()

    @Serializable
    object RazorpayPaymentNone : RazorpayPaymentResult()

    companion object {}
}
