/*
 * Serializable model holding a list of route entries plus an edited count read from the JSON key
 * edited_count.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LatestPathAM(
    val route: List<RouteAM>,
    @SerialName("edited_count")
    val editedCount: EditedCountAM
)
