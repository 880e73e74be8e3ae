/*
 * Maps the JSON key "enabled" to a flag saying whether express booking is turned on.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExpressBookingConfig(
    @SerialName("enabled")
    val expressBookingEnabled: Boolean
)
