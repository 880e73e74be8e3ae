/*
 * Three-state serializable status, each constant mapped to a lowercase snake_case wire name.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StatusAM {
    @SerialName("not_allowed")
    NotAllowed,

    @SerialName("can_have")
    CanHave,

    @SerialName("has")
    Has,
}
