/*
 * Sends a trip reschedule as a PUT through the client from HttpClientProvider. Success bodies are
 * decoded as EvdeMexTripResponse and failure bodies as EvdeMexTripError. The request block sets
 * the same URL, host header and body as kind 0 of HttpRequestConfigurer.
 */
package app.network6

import app.cancel.RequestUrlBuilder
import app.check.Helpers
import app.http.continuation.put
import app.json.JsonHolder
import app.network3.httpSerialize
import hosts.HostResolver
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.data.model.EvdeMexTripError
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.data.model.EvdeMexTripRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.data.model.EvdeMexTripResponse
import reschedule.service.TripRepository

/**
 * clientProvider.get() is evaluated on every rescheduleTrip call, so each request uses whatever
 * client the provider returns at that moment.
 */
class RescheduleTripRepository(
    private val clientProvider: HttpClientProvider,
) : TripRepository {
    /**
     * The order id goes only into the URL, while the request object is serialized as the PUT body.
     */
    override suspend fun rescheduleTrip(
        request: EvdeMexTripRequest,
        tripId: String,
    ): EvdeMexTripResponse? = clientProvider.get().put(
        json = JsonHolder.json,
        deserializerSuccess = EvdeMexTripResponse.serializer(),
        deserializerFailure = EvdeMexTripError.serializer(),
        {
            url(RequestUrlBuilder(tripId, 3))
            // The body is encoded with the Json returned by applyHostHeader, while responses are
            // decoded with JsonHolder.json passed to put.
            val json = Helpers.applyHostHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, this, "host_type")
            setBody(httpSerialize(request, json, EvdeMexTripRequest.serializer()))
        },
    )
}
