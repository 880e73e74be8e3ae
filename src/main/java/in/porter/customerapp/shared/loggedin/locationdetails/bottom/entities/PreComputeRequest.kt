/*
 * Serializable route request carrying pickup, drop and waypoint coordinates, plus nullable region
 * and customer ids.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreComputeRequest(
    @SerialName("geo_region_id")
    val geoRegionId : Int?,
    @SerialName("customer_uuid")
    val customerUuid : String?,
    @SerialName("pickup_lat_lng")
    val pickupLatLng : LatLng,
    @SerialName("drop_lat_lng")
    val dropLatLng : LatLng,
    val waypoints : List<LatLng>
)
