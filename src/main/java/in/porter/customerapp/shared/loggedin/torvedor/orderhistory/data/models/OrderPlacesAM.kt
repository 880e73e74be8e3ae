/*
 * Holds one order place decoded from JSON; only address is required, while the saved-address and
 * doorstep fields become null when absent.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderPlacesAM(
    @SerialName("saved_address_uuid") val uuid: String? = null,
    @SerialName("doorstep_address") val doorStepAddress: String? = null,
    @SerialName("saved_address_name") val savedAddress: String? = null,
    @SerialName("address") val address: String
)
