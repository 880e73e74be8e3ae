/*
 * Decodes a trip's pickup, optional waypoint and drop locations from JSON keys.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings drop_details must be present, even as null, while waypoint_details
 * may be left out.
 */
@Serializable
data class LocationDetailsAM(
    @SerialName("pickup_details")
    val pickupDetails: TripPointDetailsAM,
    @SerialName("waypoint_details")
    val waypointDetails: WaypointDetailsAM? = null,
    @SerialName("drop_details")
    val dropDetails: TripPointDetailsAM?
)
