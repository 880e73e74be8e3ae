/*
 * Resolves the Firestore channel for an order into a FirestoreChannel that carries ETA refresh
 * thresholds from remote config and the driver's latest known location, if there is one.
 */
package location.tracking

import app.appupdate.RemoteConfigRepository
import app.driver.location.DriverLocationDetails
import app.driver.location.LocationChannel
import app.duration2.Duration2
import app.miberen.location.GetFireStoreChannelInfoData
import `in`.porter.customerapp.shared.model.PorterLocation

class DriverLocationUseCase(
    private val getFireStoreChannelInfoData: GetFireStoreChannelInfoData,
    private val remoteConfigRepo: RemoteConfigRepository
) {

    suspend operator fun invoke(orderId: String): LocationChannel? {
        // With no channel info for the order, the caller gets null and no config is read.
        val channelInfo = getFireStoreChannelInfoData(orderId) ?: return null
        val channelUuid = channelInfo.channelId
        val config = remoteConfigRepo.remoteConfig.locationTrackingConfig
        // The duration threshold is read as minutes, so a config value of 5 becomes a five-minute
        // Duration2. The distance threshold is passed through unchanged.
        return LocationChannel.FirestoreChannel(
            channelUuid = channelUuid,
            refreshEtaDistanceThreshold = config.etaRefreshDistanceThreshold,
            refreshEtaDurationThreshold = Duration2.fromMinutes(config.etaRefreshDurationThreshold),
            latestLocationDetails = channelInfo.latestLocationDetail?.let {
                // An absent latest location detail stays null instead of becoming a default
                // location.
                DriverLocationDetails(PorterLocation(it.latLong.lat, it.latLong.lng), it.locationFetchedAt)
            }
        )
    }
}
