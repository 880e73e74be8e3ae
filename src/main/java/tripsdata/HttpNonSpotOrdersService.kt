/*
 * Fetches non-spot order results through the client's get helper, decoding success into
 * NonSpotOrdersResponse and failure into SimpleApiException.
 */
package tripsdata

import app.http.continuation.get
import app.json.JsonHolder
import app.trips.api.NonSpotOrdersApi
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.trips.data.models.NonSpotOrdersResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.url
import io.ktor.http.path

class HttpNonSpotOrdersService(
    private val clientProvider: HttpClientProvider
): NonSpotOrdersApi {
    override suspend fun fetchNonSpotOrders(): NonSpotOrdersResponse {
        val json = JsonHolder.json
        return clientProvider.get().get(
            json = json,
            deserializerSuccess = NonSpotOrdersResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer()) {
            // Only the path is configured here; unlike the draft-orders request, no host_type
            // header is set.
            url { path("adv-activity-stream/activity/results") }
        }
    }
}
