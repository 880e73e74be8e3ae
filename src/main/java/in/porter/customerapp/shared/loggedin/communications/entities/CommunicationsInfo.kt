/*
 * Serializable holder whose single EvbeLor value maps to the JSON field named whatsapp.
 */
package `in`.porter.customerapp.shared.loggedin.communications.entities

import `in`.porter.customerapp.shared.loggedin.communications.whatsapp.entities.EvbeLor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunicationsInfo(
    @SerialName("whatsapp") val whatsApp: EvbeLor
)
