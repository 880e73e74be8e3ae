/*
 * Fetches the trip detail for one fixed trip id and returns its order only when that order is an
 * ended order, otherwise null.
 */
package app.rateorder2

import `in`.porter.customerapp.shared.loggedin.rateorder.RateOrderInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse

class TripDetailsEndedOrderFetch(
    private val interactor: RateOrderInteractor,
    private val tripId: String
) {
    suspend operator fun invoke(): TripOrderResponse.EndedOrder? {
        val resp = interactor.torveDorService.fetchTripDetail(tripId)
        return resp.order as? TripOrderResponse.EndedOrder
    }
}
