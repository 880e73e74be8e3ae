/*
 * After the reallocation popup is dismissed, the cancelled trip order goes to
 * handleTripOrderRebooking.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

import app.fare3.TripOrder

private suspend fun TorveDorInteractor.ReallocationPopupDismissedContinuation(
    cancelledTripOrder: TripOrder.ClosedTripOrder.CancelledTripsOrder
) {
    handleTripOrderRebooking(cancelledTripOrder)
}
