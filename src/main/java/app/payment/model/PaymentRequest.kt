/*
 * Models the two outcomes of a Razorpay payment as request objects. Success carries the signature
 * and payment id, failure carries an error code, and both are keyed by the order id.
 */
package app.payment.model

public sealed class PaymentRequest(public open val razorpayOrderId: String) {
    public data class RazorpayPaymentSuccessRequest(
        override val razorpayOrderId: String,
        val razorpaySignature: String,
        val razorpayPaymentId: String,
    ) : PaymentRequest(razorpayOrderId)

    public data class RazorpayPaymentFailureRequest(
        override val razorpayOrderId: String,
        val errorCode: Int,
    ) : PaymentRequest(razorpayOrderId)
}
