/*
 * Serializable model that pairs a promotion action's type with the URI it targets.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActionDetailsAM(
        @SerialName("type")
        val actionType: ActionType,
        val uri: String
)
