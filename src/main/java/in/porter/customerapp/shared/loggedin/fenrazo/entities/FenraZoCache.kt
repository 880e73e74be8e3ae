/*
 * Holds one geo region's booked places as a serializable record, with cachedAt recording when this
 * snapshot was stored.
 */
package `in`.porter.customerapp.shared.loggedin.fenrazo.entities

import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FenraZoAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FenraZoCache(
    @SerialName("cached_at")
    val cachedAt : Long,
    @SerialName("geo_region_id")
    val geoRegionId : Int,
    @SerialName("booked_places")
    val fenraZoAM: FenraZoAM
)
