package trips

import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.data.model.EvdeMexTripRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.data.model.EvdeMexTripResponse

/**
 * Moves a draft trip to another slot.
 */
interface TripRepository {
    suspend fun rescheduleTrip(evdeMexTripRequest: EvdeMexTripRequest, orderId: String): EvdeMexTripResponse?
}
