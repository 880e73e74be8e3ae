/*
 * Fetches trip details for one CRN through the interactor's trip detail API and returns the order
 * only when it is an ended order.
 */
package `in`.porter.customerapp.shared.loggedin.rateorderv2

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse

internal class FetchEndedOrderCoroutine(
    private val interactor: RateOrderV2Interactor,
    private val crnNumber: String
) : suspend () -> TripOrderResponse.EndedOrder? {
    /**
     * An order of any other kind becomes null through the safe cast rather than throwing.
     */
    override suspend fun invoke(): TripOrderResponse.EndedOrder? =
        interactor.tripDetailApi.fetchTripDetail(crnNumber).order as? TripOrderResponse.EndedOrder
}
