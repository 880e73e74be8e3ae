/*
 * Serializable enum whose two values travel as the strings "all" and "live".
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class OrderType {
    @SerialName("all")
    All,

    @SerialName("live")
    Live
}
