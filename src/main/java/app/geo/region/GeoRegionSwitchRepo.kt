/*
 * Combines a primary geo region source with a rebooking contract, and the useRebooking flag set at
 * construction picks which side is read. When the flag is set, lastValue, values and geoRegionId
 * come from the rebooking side; statuses, currStatus and one-off fetches always use the primary
 * source. A refresh runs on the primary source, then its lastValue is copied into the rebooking
 * contract, which gets LOADING before the refresh, then LIVE or ERROR. Updates go to both sides,
 * primary first.
 */
package app.geo.region

import app.georegion.GeoRegionContract
import app.status.ConnectionState
import composite.repo.ValueStream
import georegion2.GeoRegion
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class GeoRegionSwitchRepo(
    context: CoroutineContext,
    val geoRegionRepo: GeoRegionSource,
    val geoRegionRebookingRepo: GeoRegionContract,
    val useRebooking: Boolean
) : ValueStream<GeoRegion>,
    CoroutineScope {

    // Values come from the rebooking repo when useRebooking is set; statuses always from the primary repo.
    override val lastValue: GeoRegion?
        get() = (if (useRebooking) geoRegionRebookingRepo else geoRegionRepo).lastValue

    private val scope = CoroutineScope(context)

    suspend fun fetchGeoRegion(location: PorterLocation?): GeoRegion? {
        return geoRegionRepo.fetchGeoRegion(location)
    }

    override val currStatus: ConnectionState?
        get() = geoRegionRepo.currStatus

    val geoRegionId: Int?
        get() = if (useRebooking) geoRegionRebookingRepo.lastValue?.id else geoRegionRepo.geoRegionId

    override val statuses: Flow<ConnectionState>
        get() = geoRegionRepo.statuses

    /**
     * Null regions are dropped from the rebooking stream only; the primary stream is passed
     * through unfiltered.
     */
    override val values: Flow<GeoRegion>
        get() = if (useRebooking) geoRegionRebookingRepo.values.filterNotNull() else geoRegionRepo.values

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    suspend fun refreshGeoRegionInfo(location: PorterLocation?) {
        // If marking LOADING or the primary refresh throws, the rebooking side is set to ERROR and
        // the exception is rethrown, so the copy step below never runs.
        try {
            geoRegionRebookingRepo.updateRepoStatus(ConnectionState.LOADING)
            geoRegionRepo.refreshGeoRegionInfo(location)
        } catch (err: Exception) {
            geoRegionRebookingRepo.updateRepoStatus(ConnectionState.ERROR)
            throw err
        }
        // The copy reads the primary lastValue after the refresh, and LIVE is set only if that
        // copy succeeds.
        try {
            geoRegionRebookingRepo.updateGeoRegion(geoRegionRepo.lastValue)
            geoRegionRebookingRepo.updateRepoStatus(ConnectionState.LIVE)
        } catch (err: Exception) {
            geoRegionRebookingRepo.updateRepoStatus(ConnectionState.ERROR)
            throw err
        }
    }

    /**
     * If the primary update throws, the rebooking side keeps its old region.
     */
    suspend fun updateGeoRegionInfo(geoRegion: GeoRegion?) {
        geoRegionRepo.updateGeoRegionInfo(geoRegion)
        geoRegionRebookingRepo.updateGeoRegion(geoRegion)
    }
}
