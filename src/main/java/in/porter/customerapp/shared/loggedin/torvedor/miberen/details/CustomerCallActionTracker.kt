/*
 * Records a customer call user action event keyed by the in-progress order's crn.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.fare3.TripOrder.ActiveTripOrder.InProgressTripOrder

internal suspend fun MibeRenDetailsInteractor.customerCallActionTracker(order: InProgressTripOrder) {
  trackCustomerCallUserActionEvent(order.crn)
}
