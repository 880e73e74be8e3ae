/*
 * Enum of promotion action kinds, decoded from lowercase JSON strings through SerialName.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ActionType {
    @SerialName("weblink")
    Weblink,
    @SerialName("deeplink")
    Deeplink
}
