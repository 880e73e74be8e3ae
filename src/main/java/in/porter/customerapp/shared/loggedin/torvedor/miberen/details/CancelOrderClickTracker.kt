/*
 * Logs a cancel-order click, sending the interactor's crn as orderId.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

internal suspend fun MibeRenDetailsInteractor.cancelOrderClickTracker() {
  analytics.trackCancelOrderClicked(orderId = crn)
}
