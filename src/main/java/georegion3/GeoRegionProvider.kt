/*
 * Checks whether a location needs a new geo region lookup and runs that lookup as an Rx single.
 * The check compares against the location of the last successful fetch, recorded by invoke; until
 * one succeeds it gets null.
 */
package georegion3

import address.mapping.toMP
import app.booking.georegion.LocationMatcher
import app.rx.callable.asComputationSingle
import app.rx.callable.ComputationSingle
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.rest.model.GeoRegionConfigsData
import georegion.ConfigRepository
import georegion2.GeoRegion

class GeoRegionProvider(
    private val canRefreshGeoRegionInfo: LocationMatcher,
    private val fetchGeoRegionResponseViaService: ConfigRepository,
) : GeoRegionChecker {
    private var lastLocation: PorterLocation? = null

    override fun canRefreshGeoRegion(
        location: PorterLocation,
        geoRegion: GeoRegion?,
    ): Boolean {
        return canRefreshGeoRegionInfo(
            updatedLocation = location.toMP(),
            lastLocation = lastLocation?.toMP(),
            geoRegionFence = geoRegion,
        )
    }

    override fun invoke(
        location: PorterLocation,
        geoRegion: GeoRegion?,
    ): ComputationSingle<GeoRegionConfigsData> {
        return fetchGeoRegionResponseViaService(location)
            .doOnSuccess {
                // Only a successful fetch moves the reference point; an error leaves it as before.
                lastLocation = location
            }
            .asComputationSingle()
    }
}
