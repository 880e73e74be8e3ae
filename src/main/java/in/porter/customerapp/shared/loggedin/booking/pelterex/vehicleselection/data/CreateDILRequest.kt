/*
 * Serializable request pairing an identifier, serialized under key dil_uuid, with a timestamp.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateDILRequest(
    @SerialName("dil_uuid")
    private val dilUuid: String,
    private val timestamp: Long
)
