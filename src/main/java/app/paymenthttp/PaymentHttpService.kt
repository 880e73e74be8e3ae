package app.paymenthttp

import app.http.continuation.get
import app.http.continuation.post
import app.marker3.CheckoutMarkerA
import app.network3.httpSerialize
import `in`.porter.kmputils.payments.data.models.CreatePaymentResponse
import `in`.porter.kmputils.payments.data.models.PaymentErrorResponse
import `in`.porter.kmputils.payments.data.models.PaymentSdkConfig
import `in`.porter.kmputils.payments.data.models.ProcessPaymentRequest
import `in`.porter.kmputils.payments.data.models.ProcessPaymentResponse
import `in`.porter.kmputils.payments.data.models.VerifyPaymentRequest
import `in`.porter.kmputils.payments.data.models.VerifyPaymentResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import kotlinx.serialization.json.Json
import payment4.SerializedPayload

/**
 * The payments module's backend calls, on the gateway client: the SDK config, creating a payment,
 * reporting the SDK's outcome and polling for the vendor payment id. Error bodies decode to
 * PaymentErrorResponse.
 */
class PaymentHttpService(
    private val httpClient: HttpClient,
    private val json: Json,
) : CheckoutMarkerA {

    suspend fun getPaymentInitConfig(): PaymentSdkConfig =
        httpClient.get(json, PaymentSdkConfig.serializer(), PaymentErrorResponse.serializer()) {
            url(path = "/paymentsystem/mobile/v2/config")
        }

    override suspend fun <T> createPayment(request: SerializedPayload<T>): CreatePaymentResponse =
        httpClient.post(json, CreatePaymentResponse.serializer(), PaymentErrorResponse.serializer()) {
            url(path = "/paymentsystem/mobile/v2/create_payment")
            setBody(request.payload.httpSerialize(json, request.payloadSerializer))
        }

    suspend fun processPayment(request: ProcessPaymentRequest): ProcessPaymentResponse =
        httpClient.post(json, ProcessPaymentResponse.serializer(), PaymentErrorResponse.serializer()) {
            url(path = "/paymentsystem/mobile/v2/process_payment")
            setBody(request.httpSerialize(json, ProcessPaymentRequest.serializer()))
        }

    suspend fun verifyPaymentStatus(request: VerifyPaymentRequest): VerifyPaymentResponse =
        httpClient.post(json, VerifyPaymentResponse.serializer(), PaymentErrorResponse.serializer()) {
            url(path = "/paymentsystem/mobile/v2/verify_payment")
            setBody(request.httpSerialize(json, VerifyPaymentRequest.serializer()))
        }
}
