/*
 * Calls the order payment backend over HTTP for two steps: creating a transaction for a crn,
 * amount and screen, and sending a payment update. Both methods post a body with a host_type
 * header taken from HostResolver. Each decodes the reply with separate success and failure
 * serializers, then maps either side into domain types inside httpCall. The Json given to the
 * constructor both encodes requests and decodes replies, so its settings must fit both sets of API
 * models.
 */
package orderpayment

import app.fileshare.result.Either2 as Either
import app.fileshare.result.left
import app.fileshare.result.right
import kotlinx.serialization.json.Json
import app.network3.deserialize
import app.network3.httpCall
import app.network3.httpSerialize
import app.payment.model.PaymentRequest
import app.payment.model.TransactionResponse
import app.payment.order.PaymentRepository
import payment3.PaymentRequestBodyBuilder
import app.razorpay.mapTransactionResponse
import app.screens2.mapOrderPaymentException
import app.screens2.mapOrderPaymentResponse
import app.status.NetworkResult
import app.util3.HttpClientProvider
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.razorpay.data.apimodels.PaymentTransactionResponseAM
import `in`.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels.OrderPaymentFailureAM
import `in`.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels.OrderPaymentResponseAM
import `in`.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels.mapOrderPaymentTransactionException
import `in`.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels.OrderPaymentTransactionFailureAM
import `in`.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels.OrderPaymentTransactionRequest
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import order.payment.state.AmountEvent
import order.payment.state.OrderPaymentResponse
import order.payment.state.OrderPaymentStatus

class HttpOrderPaymentService(
    private val client: HttpClientProvider,
    private val json: Json,
) : PaymentRepository {

    /**
     * Packs the three create-transaction inputs into the request model in the same order, passing
     * the amount on unchanged.
     */
    private fun getRazorpayOrderRequest(
        crn: String,
        amount: Double,
        screen: String,
    ): OrderPaymentTransactionRequest = OrderPaymentTransactionRequest(crn, amount, screen)

    /**
     * On a failure reply it returns Left holding a NetworkResult of AmountEvent, mapped from the
     * failure model's exception. On success it returns Right with the mapped transaction.
     */
    override suspend fun createOrderTransaction(
        crn: String,
        amount: Double,
        screen: String,
    ): Either<NetworkResult<AmountEvent>, TransactionResponse> {
        // The when-expression is the last value of the httpCall block, so its Either becomes the
        // result.
        return httpCall {
            // client.get() runs on every request, so the provider decides which client instance
            // each call uses.
            val response = client.get().post {
                url { }
                header("host_type", HostResolver.HostType.OMS.type)
                // The request model is encoded with the service's Json and its own serializer
                // before being set as the body.
                setBody(
                    httpSerialize(
                        getRazorpayOrderRequest(crn, amount, screen),
                        json,
                        OrderPaymentTransactionRequest.serializer()
                    )
                )
            }
            // Failure bodies become domain errors, success bodies become the domain model
            when (
                val result = response.deserialize(
                    json = json,
                    successDeserializationStrategy = PaymentTransactionResponseAM.serializer(),
                    failureDeserializationStrategy = OrderPaymentTransactionFailureAM.serializer(),
                )
            ) {
                is Either.Left -> left(
                    mapOrderPaymentTransactionException(result.a.exception)
                )
                is Either.Right -> right(mapTransactionResponse(result.b))
            }
        }
    }

    /**
     * Follows the same steps as createOrderTransaction. It builds the body through
     * PaymentRequestBodyBuilder and decodes into order-payment response and failure models, and
     * Left carries a NetworkResult of OrderPaymentStatus.
     */
    override suspend fun updateOrderPayment(
        paymentRequest: PaymentRequest,
    ): Either<NetworkResult<OrderPaymentStatus>, OrderPaymentResponse> {
        return httpCall {
            val response = client.get().post {
                url { }
                header("host_type", HostResolver.HostType.OMS.type)
                // A new body builder is made on each call with the same Json, so update requests
                // follow the service's encoding settings.
                setBody(
                    PaymentRequestBodyBuilder(json).getPaymentUpdateRequestBody(paymentRequest)
                )
            }
            // Failure bodies become domain errors, success bodies become the domain model
            when (
                val result = response.deserialize(
                    json = json,
                    successDeserializationStrategy = OrderPaymentResponseAM.serializer(),
                    failureDeserializationStrategy = OrderPaymentFailureAM.serializer()
                )
            ) {
                is Either.Left -> left(mapOrderPaymentException(result.a.exception))
                is Either.Right -> right(mapOrderPaymentResponse(result.b))
            }
        }
    }
}
