/*
 * Gives the four edges a pop-up can be placed against, each serialized under a lowercase name such
 * as "top".
 */
package `in`.porter.customerapp.shared.loggedin.nudge.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PopUpGravity {

    @SerialName("top")
    TOP,

    @SerialName("bottom")
    BOTTOM,

    @SerialName("start")
    START,

    @SerialName("end")
    END,
}
