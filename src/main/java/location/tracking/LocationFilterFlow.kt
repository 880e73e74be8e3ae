/*
 * Forwards only those mapped locations that pass an order-or-freshness check at the moment each
 * one arrives. Rejected items are dropped and never buffered or retried.
 */
package location.tracking

import app.duration2.Duration2
import app.oblato.MibeRenState
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationFilterFlow(
    private val source: Flow<MibeRenState.LocationSource.FirestoreSource>,
    private val useCase: DriverLocationStateUseCase,
    private val orderId: String,
    private val latLong: PorterLatLong?
) : Flow<MibeRenState.LocationSource.FirestoreSource> {

    override suspend fun collect(collector: FlowCollector<MibeRenState.LocationSource.FirestoreSource>) {
        source.collect { location ->
            val acceptedLocationAge =
                useCase.remoteConfigRepo.remoteConfig.locationTrackingConfig.acceptedLocationAgeInSec
            // Example: with an accepted age of 30 s and now at 100,000 ms, the cutoff is 70,000
            // ms. A location for another order fetched at 65,000 ms, with latLong null, is
            // dropped, and one fetched at 75,000 ms passes. The comparison is strict, so a
            // location fetched exactly at the cutoff is dropped.
            val isOrderBasedTracking = location.orderId == orderId
            // either orderId based or age based; always passes when a latLong is given, else stale locations are dropped
            if (isOrderBasedTracking || (location.locationFetchedByDriverAppTS > useCase.dateTimeUtility.now().unixMillisLong - Duration2.fromSeconds(acceptedLocationAge).millisecondsLong || latLong != null)) {
                collector.emit(location)
            }
        }
    }
}
