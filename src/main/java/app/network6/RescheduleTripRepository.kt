package app.network6

import app.http.continuation.put
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.data.model.EvdeMexTripError
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.data.model.EvdeMexTripRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.data.model.EvdeMexTripResponse
import reschedule.service.TripRepository

class RescheduleTripRepository(
    private val clientProvider: HttpClientProvider,
) : TripRepository {
    /**
     * Uses kind 0 of HttpRequestConfigurer: the order id is passed as extra and goes only into the
     * URL, while the request object is serialized as the PUT body.
     */
    override suspend fun rescheduleTrip(
        request: EvdeMexTripRequest,
        tripId: String,
    ): EvdeMexTripResponse? = clientProvider.get().put(
        json = JsonHolder.json,
        deserializerSuccess = EvdeMexTripResponse.serializer(),
        deserializerFailure = EvdeMexTripError.serializer(),
        { HttpRequestConfigurer(0, request, tripId).invoke(this) },
    )
}
