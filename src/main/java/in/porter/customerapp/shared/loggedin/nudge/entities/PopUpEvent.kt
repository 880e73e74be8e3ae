/*
 * Lists the pop-up interactions that can be serialized, each under a lowercase name such as
 * "shown".
 */
package `in`.porter.customerapp.shared.loggedin.nudge.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PopUpEvent {
    @SerialName("shown")
    Shown,

    @SerialName("clicked")
    Clicked,

    @SerialName("dismissed")
    Dismissed,
}
