/*
 * Sends a post-trip payment initiation request to the customer-app gateway and returns the decoded
 * result. Each call gets a client from the provider, posts the serialized request, and decodes
 * either an InitiatePaymentResponse on success or a SimpleApiException on failure, both with
 * JsonHolder.json.
 */
package app.payment3

import app.check.Helpers
import app.dispatch.UrlPathSetter
import app.http.continuation.post
import app.json.JsonHolder
import app.network3.httpSerialize
import app.util3.HttpClientProvider
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.posttrippayment.model.InitiatePaymentRequest
import `in`.porter.customerapp.shared.loggedin.posttrippayment.model.InitiatePaymentResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.setBody
import io.ktor.client.request.url

class PostTripPaymentClient(private val httpClientProvider: HttpClientProvider) : PaymentInitiator {
    override suspend fun initiatePayment(request: InitiatePaymentRequest): InitiatePaymentResponse {
        return httpClientProvider.get()
            .post<InitiatePaymentResponse, SimpleApiException>(
                json = JsonHolder.json,
                deserializerSuccess = InitiatePaymentResponse.serializer(),
                deserializerFailure = SimpleApiException.serializer(),
                config = {
                    url { UrlPathSetter(23)(this, it) }
                    val json = Helpers.setJsonHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, this, "host_type")
                    setBody(request.httpSerialize(json, InitiatePaymentRequest.serializer()))
                }
            )
    }
}
