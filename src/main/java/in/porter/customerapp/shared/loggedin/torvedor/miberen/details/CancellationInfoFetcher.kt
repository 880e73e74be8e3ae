/*
 * Looks up cancellation info from a crn plus the order's vehicle id; the nullable result comes
 * straight from cancellationInfoFetcher.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.fare3.TripOrder.ActiveTripOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationInfo

internal suspend fun MibeRenDetailsInteractor.fetchCancellationInfo(crn: String, order: ActiveTripOrder): CancellationInfo? {
  return cancellationInfoFetcher.fetchCancellationInfo(
    crn,
    order.vehicle.id,
  )
}
