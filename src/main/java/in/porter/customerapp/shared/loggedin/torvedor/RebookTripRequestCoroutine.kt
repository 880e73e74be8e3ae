/*
 * Forwards a closed trip order to the interactor's trip-order rebooking handler and returns its
 * result.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

import app.fare3.TripOrder

internal class RebookTripRequestCoroutine(
    private val interactor: TorveDorInteractor,
    private val tripOrder: TripOrder.ClosedTripOrder
) {
    suspend operator fun invoke() = interactor.handleTripOrderRebooking(order = tripOrder)
}
