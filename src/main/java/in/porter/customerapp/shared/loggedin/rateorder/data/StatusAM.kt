/*
 * Three states, read and written in JSON by their lowercase serial names rather than the constant
 * names.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StatusAM {

    @SerialName("not_allowed")
    NotAllowed,

    @SerialName("can_have")
    CanHave,

    @SerialName("has")
    Has
}
