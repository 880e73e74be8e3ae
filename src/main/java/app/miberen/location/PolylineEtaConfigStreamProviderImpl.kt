/*
 * Exposes the polyline ETA config as a flow by mapping each remote config emission to the
 * polylineEtaConfig of its location tracking config, which may be null.
 */
package app.miberen.location

import app.appupdate.RemoteConfigRepository
import etaconfig.PolylineEtaConfigStreamProvider
import `in`.porter.kmputils.locations.polylines.config.PolylineEtaConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PolylineEtaConfigStreamProviderImpl(private val remoteConfigRepo: RemoteConfigRepository) :
    PolylineEtaConfigStreamProvider {
    override fun getPolylineEtaConfigStream(): Flow<PolylineEtaConfig?> {
        return remoteConfigRepo.remoteConfigStream.map { it.locationTrackingConfig.polylineEtaConfig }
    }
}
