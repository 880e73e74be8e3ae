package georegion3

import app.rx.callable.ComputationSingle
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.rest.model.GeoRegionConfigsData
import georegion2.GeoRegion

interface GeoRegionChecker {
    operator fun invoke(location: PorterLocation, geoRegion: GeoRegion?): ComputationSingle<GeoRegionConfigsData>

    fun canRefreshGeoRegion(location: PorterLocation, geoRegion: GeoRegion?): Boolean
}
