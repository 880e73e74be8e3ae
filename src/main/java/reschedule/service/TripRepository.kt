package reschedule.service

import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.data.model.EvdeMexTripRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.data.model.EvdeMexTripResponse

/**
 * Moves a draft trip to the slot, date and campaign in the request.
 */
interface TripRepository {
    suspend fun rescheduleTrip(request: EvdeMexTripRequest, tripId: String): EvdeMexTripResponse?
}
