/*
 * Holds the result the Razorpay SDK reports, with the same shapes as the payment requests. Success
 * data carries the signature and payment id, failure data carries an error code, and each is tied
 * to the order id.
 */
package app.payment.model

public sealed class SdkPaymentResult(public open val razorpayOrderId: String) {
    public data class RazorpaySDKPaymentSuccessData(
        override val razorpayOrderId: String,
        val razorpaySignature: String,
        val razorpayPaymentId: String,
    ) : SdkPaymentResult(razorpayOrderId)

    public data class RazorpaySDKPaymentFailureData(
        override val razorpayOrderId: String,
        val errorCode: Int,
    ) : SdkPaymentResult(razorpayOrderId)
}
