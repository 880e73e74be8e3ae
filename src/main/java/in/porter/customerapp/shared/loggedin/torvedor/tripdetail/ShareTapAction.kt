/*
 * Starts both share tracking calls as separate coroutines on the interactor, then shares the
 * screenshot.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail

import app.fare3.TripOrder
import kotlinx.coroutines.launch

internal class ShareTapAction(
    private val interactor: TripDetailInteractor
) {
    suspend operator fun invoke(order: TripOrder.ClosedTripOrder) {
        interactor.launch {
            ShareIconTracking(
                interactor = interactor,
                order = order
            ).invoke()
        }

        interactor.launch {
            ShareClickTracking(
                interactor = interactor,
                order = order
            ).invoke()
        }

        // Called right after the launches return, so sharing does not wait for tracking to finish.
        interactor.shareScreenShot()
    }
}
