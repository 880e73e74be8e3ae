package tripsdata

import app.http.continuation.post
import app.json.JsonHolder
import app.trips.api.TripsApi
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.trips.data.models.TripsResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.path

class HttpTripsService(
    private val client: HttpClientProvider,
) : TripsApi {

    override suspend fun fetchTrips(filter: String?, lastKnownUniqueId: String?): TripsResponse {
        val json = JsonHolder.json
        return post(client.get(), json, TripsResponse.serializer(), SimpleApiException.serializer()) {
            url { path("orders/trips") }
            // Both values go into the request body even when null; how null is written depends on
            // the JsonHolder.json settings.
            setBody(GetTripsRequest(filter = filter, lastKnownUniqueId = lastKnownUniqueId))
        }
    }
}
