package tripsdata

import app.http.continuation.post
import app.json.JsonHolder
import app.trips.api.TripsApi
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.trips.data.models.TripsResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.client.request.url
import io.ktor.http.path

class HttpTripsService(
    private val client: HttpClientProvider,
) : TripsApi {

    override suspend fun fetchTrips(filter: String?, lastKnownUniqueId: String?): TripsResponse {
        val json = JsonHolder.json
        return client.get().post(
            json = json,
            deserializerSuccess = TripsResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer()) {
            url { path("orders/trips") }
            // Both values go into the request body even when null; how null is written depends on
            // the JsonHolder.json settings. The client's JSON converter writes only a body marked JSON.
            contentType(ContentType.Application.Json)
            setBody(GetTripsRequest(filter = filter, lastKnownUniqueId = lastKnownUniqueId))
        }
    }
}
