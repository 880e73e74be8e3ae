/*
 * Holds separate pickup, waypoint and drop edit counts decoded from snake_case JSON keys; every
 * count is required, having no default.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EditedCountAM(
    @SerialName("pickup_edit_count")
    val pickupEditCount: Int,
    @SerialName("waypoint_edit_count")
    val waypointEditCount: Int,
    @SerialName("drop_edit_count")
    val dropEditCount: Int
)
