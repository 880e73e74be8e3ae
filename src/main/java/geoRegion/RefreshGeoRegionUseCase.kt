/*
 * Refreshes the geo-region repository's region info for a given location, converting it with toMP,
 * unless the repository status is already LIVE; a null location is passed on as null.
 */
package geoRegion

import address.mapping.toMP
import app.geo.region.GeoRegionSwitchRepo
import app.status.ConnectionState
import com.zenrevan.android.customerapp.model.PorterLocation

class RefreshGeoRegionUseCase(
    private val geoRegionBookingRepo: GeoRegionSwitchRepo
) {
    // Nothing to refresh while the current status is already live
    suspend operator fun invoke(location: PorterLocation?) {
        if (geoRegionBookingRepo.currStatus == ConnectionState.LIVE) return
        geoRegionBookingRepo.refreshGeoRegionInfo(location?.toMP())
    }
}
