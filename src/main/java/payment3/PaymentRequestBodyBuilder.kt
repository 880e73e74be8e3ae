/*
 * Builds the HTTP body for a payment update. Each PaymentRequest variant, the same shape
 * PaymentDataMapper produces, is copied into its API model. httpSerialize then encodes that model
 * with the injected codec and the model's serializer into TextContent.
 */
package payment3

import app.payment.model.PaymentRequest
import app.payment.model.PaymentRequest.RazorpayPaymentFailureRequest as PaymentFailureRequest2
import app.payment.model.PaymentRequest.RazorpayPaymentSuccessRequest as PaymentSuccessRequest2
import kotlinx.serialization.json.Json as JsonCodec
import app.network3.httpSerialize
import `in`.porter.customerapp.shared.loggedin.razorpay.data.apimodels.PaymentFailureRequest
import `in`.porter.customerapp.shared.loggedin.razorpay.data.apimodels.PaymentSuccessRequest
import io.ktor.http.content.TextContent

/**
 * The caller supplies the codec, so its settings decide how every body is encoded.
 */
class PaymentRequestBodyBuilder constructor(private val json: JsonCodec) {

    fun getPaymentUpdateRequestBody(request: PaymentRequest): TextContent {
        // Constructor arguments here are positional, so their order must follow the API models'
        // parameters. Swapping two fields of the same type would still compile but would send
        // wrong values, and the exhaustive when needs a branch for any new variant.
        return when (request) {
            is PaymentSuccessRequest2 -> httpSerialize(
                PaymentSuccessRequest(
                    request.razorpayOrderId,
                    request.razorpaySignature,
                    request.razorpayPaymentId
                ),
                json,
                PaymentSuccessRequest.serializer()
            )
            is PaymentFailureRequest2 -> httpSerialize(
                PaymentFailureRequest(
                    request.razorpayOrderId,
                    request.errorCode
                ),
                json,
                PaymentFailureRequest.serializer()
            )
        }
    }
}
