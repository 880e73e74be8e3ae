/*
 * Builds the location stream for one order: the tracker's locations for the channel are mapped
 * into FirestoreSource values, then filtered by order and age. The use case hands itself to both
 * wrappers so that they read its clock and remote config.
 */
package location.tracking

import app.appupdate.RemoteConfigRepository
import app.driver.location.LocationChannel
import app.miberen.LocationTracker
import app.oblato.MibeRenState
import app.time.TimeSource
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.flow.Flow

class DriverLocationStateUseCase(
    private val locationManager: LocationTracker,
    val dateTimeUtility: TimeSource,
    val remoteConfigRepo: RemoteConfigRepository
) {
    suspend operator fun invoke(orderId: String, channel: LocationChannel, latLong: PorterLatLong?): Flow<MibeRenState.LocationSource> {
        return when (channel) {
            is LocationChannel.FirestoreChannel -> {
                locationManager.getLocation(channel.channelUuid, orderId)
                    .let {
                        // Mapping comes first because the filter reads orderId and the driver
                        // fetch timestamp from the mapped values.
                        MappedLocationFlow(it, channel, this)
                    }
                    .let {
                        LocationFilterFlow(it, this, orderId, latLong)
                    }
            }
        }
    }
}
