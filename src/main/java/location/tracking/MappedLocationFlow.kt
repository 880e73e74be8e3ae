/*
 * Adapts the tracker's DriverLocation stream into FirestoreSource values, emitting one value for
 * each location received. Thresholds and the channel UUID come from the FirestoreChannel given at
 * construction. The receive timestamp comes from the use case's clock when each item is mapped.
 * Each collect starts a fresh collection of the source.
 */
package location.tracking

import app.duration2.DateTimeUtils
import app.driver.location.DriverLocation
import app.driver.location.LocationChannel
import app.oblato.MibeRenState
import app.logger2.logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class MappedLocationFlow(
    private val source: Flow<DriverLocation>,
    private val config: LocationChannel.FirestoreChannel,
    private val useCase: DriverLocationStateUseCase
) : Flow<MibeRenState.LocationSource.FirestoreSource> {

    override suspend fun collect(collector: FlowCollector<MibeRenState.LocationSource.FirestoreSource>) {
        source.collect { driverLocation ->
            withContext(Dispatchers.Default) {
                logger(this).debug { "Got new location from firestoreV2 at ${DateTimeUtils.now()}, driverLoc = $driverLocation" }
            }
            // driverTs repeats the driver fetch timestamp, and isAnalyticsEnabled and
            // locationSourceName are the same fixed values for every item on this path.
            collector.emit(
                MibeRenState.LocationSource.FirestoreSource(
                    location = driverLocation.location,
                    refreshEtaDistanceThreshold = config.refreshEtaDistanceThreshold,
                    refreshEtaDurationThreshold = config.refreshEtaDurationThreshold,
                    channelUUID = config.channelUuid,
                    locationFetchedByDriverAppTS = driverLocation.locationFetchedByDriverAppTS,
                    locationUploadedByDriverAppTS = driverLocation.locationUploadedByDriverAppTS,
                    isAnalyticsEnabled = true,
                    locationReceivedAtTS = useCase.dateTimeUtility.now().unixMillisLong,
                    driverTs = driverLocation.locationFetchedByDriverAppTS,
                    driverAppVersion = driverLocation.appVersion,
                    orderId = driverLocation.orderId,
                    uuid = driverLocation.uuid,
                    locationSourceName = "v2",
                    accuracy = driverLocation.accuracy
                )
            )
        }
    }
}
