/*
 * Carries the per-order inputs, such as the crn, cancellation info and data sources, that the
 * factory passes to the cancel-trip interactor as params.
 */
package app.cancelreason

import app.driverlocation.cache.DriverLocationLookup
import app.dispatch9.TripsRepository
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationInfo

data class CancelTripParams(
	val crn: String,
	val info: CancellationInfo,
	val tripsRepo: TripsRepository,
	val cachedFireStoreDriverLocationRepo: DriverLocationLookup,
	val eta: Long?,
	val trueDemandFulExp: String?
)
