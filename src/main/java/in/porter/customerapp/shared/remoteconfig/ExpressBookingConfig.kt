/*
 * Express-booking settings decoded from JSON; absent keys mean doShow is false and message is
 * null.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExpressBookingConfig(
    @SerialName("show_express_booking_message")
    val doShow: Boolean = false,
    val message: String? = null
)
