/*
 * Maps a point's JSON status strings, such as "in_progress", onto three enum constants through
 * @SerialName.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PointStatusAM {
    @SerialName("completed")
    COMPLETED,
    @SerialName("in_progress")
    IN_PROGRESS,
    @SerialName("not_completed")
    NOT_COMPLETED
}
