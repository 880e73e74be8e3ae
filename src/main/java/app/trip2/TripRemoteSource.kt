/*
 * Creates a trip by posting the request to a numbered API route and decoding the reply into a
 * CreateTripResponse. SimpleApiException's serializer is passed alongside, next to the response
 * serializer.
 */
package app.trip2

import app.http.continuation.post
import app.network.routes.ApiRouteFunction
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import app.util3.HttpClientProvider
import app.json.JsonHolder
import createtrip.CreateTripService
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.CreateTripRequest
import `in`.porter.customerapp.shared.network.SimpleApiException

internal class TripRemoteSource(private val clientProvider: HttpClientProvider) : CreateTripService {
    override suspend fun createTrip(request: CreateTripRequest): CreateTripResponse {
        return clientProvider.get().post(JsonHolder.json, CreateTripResponse.serializer(), SimpleApiException.serializer()) {
            url { ApiRouteFunction(27)(this, it) }
            contentType(ContentType.Application.Json)
            // The request object goes to setBody as it is, after the JSON content type has been
            // set, rather than being serialized here with httpSerialize as in the precompute
            // handler.
            setBody(request)
        }
    }
}
