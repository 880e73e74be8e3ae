/*
 * Models waypoint data for kotlinx serialization: a status, a list of trip addresses, and an
 * optional restriction.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder.data

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.RestrictionAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key waypoint_status maps to status, and a missing restriction decodes as null.
 */
@Serializable
data class WayPointInfoAM(
    @SerialName(value = "waypoint_status")
    val status: StatusAM,
    val restriction: RestrictionAM? = null,
    val waypoints: List<TripPlaceAddress>,
)
