package app.payment3

import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.posttrippayment.model.InitiatePaymentRequest
import `in`.porter.customerapp.shared.loggedin.posttrippayment.model.InitiatePaymentResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.setBody

class PostTripPaymentClient(private val httpClientProvider: HttpClientProvider) : PaymentInitiator {
    override suspend fun initiatePayment(request: InitiatePaymentRequest): InitiatePaymentResponse {
        // The client is taken from the provider on every call, and the request is sent as the
        // body. Success bodies decode to InitiatePaymentResponse and error bodies to
        // SimpleApiException, both using the shared JsonHolder configuration.
        return httpClientProvider.get()
            .post<InitiatePaymentResponse, SimpleApiException>(
                json = JsonHolder.json,
                deserializerSuccess = InitiatePaymentResponse.serializer(),
                deserializerFailure = SimpleApiException.serializer(),
                config = { setBody(request) }
            )
    }
}
