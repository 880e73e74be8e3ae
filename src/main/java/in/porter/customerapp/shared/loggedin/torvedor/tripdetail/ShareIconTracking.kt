/*
 * Reports a share-icon click to analytics, passing only the order's crn rather than the whole
 * order.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail

import app.fare3.TripOrder

internal class ShareIconTracking(
    private val interactor: TripDetailInteractor,
    private val order: TripOrder.ClosedTripOrder
) {
    suspend operator fun invoke() {
        interactor.analytics.trackShareIconClicked(crn = order.crn)
    }
}
