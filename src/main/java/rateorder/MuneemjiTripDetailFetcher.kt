/*
 * Fetches trip details through the interactor's trip detail API, using the current order's CRN,
 * read at call time, as the trip id.
 */
package rateorder

import `in`.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse

class MuneemjiTripDetailFetcher(
    private val interactor: RateOrderV2Interactor
) {
    suspend fun invoke(): TripDetailResponse = interactor.tripDetailApi.fetchTripDetail(
        tripId = interactor.currState.order.crnNumber
    )
}
