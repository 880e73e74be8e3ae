/*
 * Reports a share click for the full closed order to analytics; ShareIconTracking reports the same
 * tap by crn.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail

import app.fare3.TripOrder

internal class ShareClickTracking(
    private val interactor: TripDetailInteractor,
    private val order: TripOrder.ClosedTripOrder
) {
    suspend operator fun invoke() {
        interactor.analytics.trackShareClick(
            order = order
        )
    }
}
