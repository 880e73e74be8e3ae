/*
 * Builds a trip-creation request from booking parameters and sends it to the trip service,
 * returning the service's response; the injected builder runs first, then the service, on each
 * call.
 */
package app.booking.visibility

import createtrip.CreateTripService
import booking.wallet.CreateTripParams
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.CreateTripRequest

class CreateTripUseCase(
    private val createTripService: CreateTripService,
    private val getCreateTripRequest: TripRequestBuilder
) {

    suspend operator fun invoke(
        params: CreateTripParams
    ): CreateTripResponse {
        val request: CreateTripRequest = getCreateTripRequest(params)
        return createTripService.createTrip(request)
    }
}
