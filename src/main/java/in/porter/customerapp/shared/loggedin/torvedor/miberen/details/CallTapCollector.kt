/*
 * Handles a call tap: awaits the call-partner event, launches the other two trackers on the
 * interactor's scope without waiting, then dials the driver.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.fare3.TripOrder.ActiveTripOrder.InProgressTripOrder
import kotlinx.coroutines.launch

internal suspend fun MibeRenDetailsInteractor.callTapCollector(handler: MibeRenDetailsInteractor.CallTapHandler, order: InProgressTripOrder) {  analytics.trackCallPartnerClicked(order.crn)
  launch { callDriverClickedTracker(order) }
  launch { customerCallActionTracker(order) }
  handler.makeCall(order.driver.contactNumber)
}
