/*
 * Refreshes the restriction and vehicle configs for the current geo region and exposes the work as
 * an Rx single built from a coroutine. Both entry points read the region id once and run both
 * refreshes. Each failure is logged and collected rather than stopping the other refresh, and any
 * collected failures end the single with one ApiErrorException. invoke runs the refreshes one
 * after the other, while the parallel variant starts both before waiting.
 */
package georegion3

import address.mapping.toMP
import app.geo.region.GeoRegionSource
import app.logger2.LoggerOwner
import app.restrictions2.RestrictionsRepository
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationSingle
import app.vehicleconfig2.VehicleConfigRepo
import com.zenrevan.android.customerapp.model.PorterLocation
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.ApiErrorException
import java.util.Collections
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.supervisorScope

class RefreshVehicleConfigsAndRestrictionsConfigs(
	private val geoRegionRepo: GeoRegionSource,
	private val vehicleConfigRepo: VehicleConfigRepo,
	private val restrictionsRepo: RestrictionsRepository
) {

	companion object : LoggerOwner {
		private const val TAG = "RefreshVehicleConfigsAndRestrictionsConfigs"
	}

	@Suppress("TooGenericExceptionCaught")
	operator fun invoke(location: PorterLocation): ComputationSingle<Unit> {
		// store RestrictionConfig and VehicleConfig api failures together
		return rxSingle {
			val failures = mutableListOf<APIFailureException>()
			// Under supervisorScope a failed async child does not cancel the scope, so its
			// exception reaches the caller only at await, where the try below catches it.
			supervisorScope {
				// An exception from getGeoRegionId is not caught here, so it fails the single
				// directly and neither refresh runs.
				val geoRegionId = geoRegionRepo.getGeoRegionId()

				try {
					// Awaiting right away means the vehicle refresh starts only after this one
					// finishes, even though async is used.
					async {
						restrictionsRepo.refresh(geoRegionId)
					}.await()
				} catch (exception: Exception) {
					logger.error(
						throwable = exception,
						message = { "Failed to refresh restrictions config for geoRegionId: $geoRegionId" },
						tag = TAG
					)
					// If only the vehicle refresh fails, the list holds one entry with apiType
					// "vehicle"; if both fail, it holds two entries, restriction first.
					failures.add(
						APIFailureException(
							exception = exception,
							msg = "RestrictionConfig api failed",
							apiType = "restriction"
						)
					)
				}

				try {
					async {
						vehicleConfigRepo.refresh(geoRegionId, location.toMP())
					}.await()
				} catch (exception: Exception) {
					logger.error(
						throwable = exception,
						message = { "Failed to refresh vehicle config for geoRegionId: $geoRegionId, location: $location" },
						tag = TAG
					)
					failures.add(
						APIFailureException(
							exception = exception,
							msg = "VehicleConfig api failed",
							apiType = "vehicle"
						)
					)
				}
			}

			// Throwing inside rxSingle makes the single emit this error; with an empty list the
			// single emits Unit.
			if (failures.isNotEmpty()) {
				throw ApiErrorException(failures)
			}
		}.asComputationSingle()
	}

	@Suppress("TooGenericExceptionCaught")
	fun refreshVehicleAndRestrictionConfigsInParallel(location: PorterLocation): ComputationSingle<Unit> {
		// store RestrictionConfig and VehicleConfig api failures together
		return rxSingle {
			// Both async blocks may add to this list at the same time on rxSingle's default
			// multi-threaded dispatcher, so it is synchronized.
			val failures = Collections.synchronizedList(mutableListOf<APIFailureException>())
			supervisorScope {
				val geoRegionId = geoRegionRepo.getGeoRegionId()

				val restrictionRefreshJob = async {
					// Catching inside the async block means the job never completes exceptionally,
					// so awaitAll does not throw for a refresh failure.
					try {
						restrictionsRepo.refresh(geoRegionId)
					} catch (exception: Exception) {
						logger.error(
							throwable = exception,
							message = { "Failed to refresh restrictions config for geoRegionId: $geoRegionId" },
							tag = TAG
						)
						failures.add(
							APIFailureException(
								exception = exception,
								msg = "RestrictionConfig api failed",
								apiType = "restriction"
							)
						)
					}
				}

				val vehicleRefreshJob = async {
					try {
						vehicleConfigRepo.refresh(geoRegionId, location.toMP())
					} catch (exception: Exception) {
						logger.error(
							throwable = exception,
							message = { "Failed to refresh vehicle config for geoRegionId: $geoRegionId, location: $location" },
							tag = TAG
						)
						failures.add(
							APIFailureException(
								exception = exception,
								msg = "VehicleConfig api failed",
								apiType = "vehicle"
							)
						)
					}
				}

				// When both refreshes fail, entries appear in the order the refreshes finished,
				// not the order they were launched.
				awaitAll(restrictionRefreshJob, vehicleRefreshJob)

				if (failures.isNotEmpty()) {
					throw ApiErrorException(failures)
				}
			}
		}.asComputationSingle()
	}
}
