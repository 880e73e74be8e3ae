/*
 * Lists the actions a response may name. The JSON value "cancel" decodes to Cancel.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Action {
    @SerialName("cancel")
    Cancel
}
