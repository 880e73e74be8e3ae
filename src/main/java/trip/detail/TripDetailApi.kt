/*
 * Fetches trip details over HTTP, decoding either a TripDetailResponse or a SimpleApiException
 * error. fetchCyteFenDetail sends a GET with the trip id as a path segment. fetchTripDetail sends
 * a POST to the boarding places path with the trip id as the body. Both methods get a fresh client
 * from the provider, and neither keeps state.
 */
package trip.detail

import app.api2.listBoardingPlacesPathBuilder
import app.http.continuation.get
import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import torvedor.TorveDorService
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.setBody
import io.ktor.http.appendPathSegments

class TripDetailApi(private val clientProvider: HttpClientProvider) : TorveDorService {

    override suspend fun fetchCyteFenDetail(tripId: String): TripDetailResponse {
        return clientProvider.get().get(
            JsonHolder.json,
            TripDetailResponse.serializer(),
            SimpleApiException.serializer()
        ) {
            // Only the trip id segment is appended, and no host or base path is set in this block.
            url { appendPathSegments(tripId) }
        }
    }

    override suspend fun fetchTripDetail(tripId: String): TripDetailResponse {
        return clientProvider.get().post(
            JsonHolder.json,
            TripDetailResponse.serializer(),
            SimpleApiException.serializer()
        ) {
            url(listBoardingPlacesPathBuilder)
            // The trip id string itself is the whole request body.
            setBody(tripId)
        }
    }

}
