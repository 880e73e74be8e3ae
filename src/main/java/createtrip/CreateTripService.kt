package createtrip

import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.CreateTripRequest

/** Places an order with the backend. */
interface CreateTripService {
    suspend fun createTrip(request: CreateTripRequest): CreateTripResponse
}
