/*
 * Wraps a map of Int keys to FenraZoCache entries so that all of them serialize together under
 * geo_region_booked_places.
 */
package `in`.porter.customerapp.shared.loggedin.fenrazo.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoRegionPlacesCache(
    @SerialName("geo_region_booked_places")
    val geoRegionToFenraZoCacheMap: HashMap<Int, FenraZoCache>
)
