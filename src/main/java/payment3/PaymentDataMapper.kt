/*
 * Turns a Razorpay SDK payment result into the matching PaymentRequest by copying fields one by
 * one. A success keeps the order ID, signature and payment ID, and a failure keeps the order ID
 * and error code.
 */
package payment3

import app.payment.model.PaymentRequest
import app.payment.model.PaymentRequest.RazorpayPaymentFailureRequest as PaymentFailureRequest2
import app.payment.model.PaymentRequest.RazorpayPaymentSuccessRequest as PaymentSuccessRequest2
import app.payment.model.SdkPaymentResult
import app.payment.model.SdkPaymentResult.RazorpaySDKPaymentFailureData as SdkPaymentFailureData
import app.payment.model.SdkPaymentResult.RazorpaySDKPaymentSuccessData as SdkPaymentSuccessData

class PaymentDataMapper constructor() {

    /**
     * As an operator, invoke lets callers write mapper(result).
     */
    operator fun invoke(paymentData: SdkPaymentResult): PaymentRequest {
        // The when has no else branch, so it compiles only while these two subtypes cover every
        // SdkPaymentResult, and a new subtype needs its own branch here.
        return when (paymentData) {
            is SdkPaymentSuccessData -> PaymentSuccessRequest2(
                razorpayOrderId = paymentData.razorpayOrderId,
                razorpaySignature = paymentData.razorpaySignature,
                razorpayPaymentId = paymentData.razorpayPaymentId
            )
            is SdkPaymentFailureData -> PaymentFailureRequest2(
                razorpayOrderId = paymentData.razorpayOrderId,
                errorCode = paymentData.errorCode
            )
        }
    }
}
