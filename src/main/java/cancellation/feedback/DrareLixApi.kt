/*
 * Handles cancellation-feedback eligibility lookups and feedback submission over HTTP. Each call
 * gets a client from the provider and uses the continuation get or post helper with
 * JsonHolder.json, a success serializer and the SimpleApiException serializer for errors. The two
 * calls share no state and can be made in any order.
 */
package cancellation.feedback

import app.api2.cancelFeedbackEligibilityPathBuilder
import app.http.continuation.get
import app.http.continuation.post
import app.dispatch4.FetchOrderEligibility
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.repo.drarelix.data.models.DrareLixResponse
import `in`.porter.customerapp.shared.loggedin.repo.drarelix.data.models.SubmitDrareLixRequest
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.appendPathSegments

internal class DrareLixApi(private val clientProvider: HttpClientProvider) : DrareLixGateway {
    suspend override fun getDrareLixRequired(orderCrn: String?): DrareLixResponse {
        return clientProvider.get().get(JsonHolder.json, DrareLixResponse.serializer(), SimpleApiException.serializer()) {
            url(FetchOrderEligibility)
            // When orderCrn is null no segment is appended, so the request goes to the eligibility
            // path without an order id.
            orderCrn?.let { crn -> url { appendPathSegments(crn) } }
        }
    }

    suspend override fun submitDrareLix(request: SubmitDrareLixRequest) {
        // Empty.serializer() is the success type, so no response data reaches the caller, and
        // error bodies are decoded with SimpleApiException.
        clientProvider.get().post(JsonHolder.json, Empty.serializer(), SimpleApiException.serializer()) {
            url(cancelFeedbackEligibilityPathBuilder)
            setBody(request)
        }
    }

    companion object
}
