/*
 * Reads the reply's whatsapp object into EvbeLor, so decoding succeeds only if its nested consent
 * matches one Consent subtype.
 */
package `in`.porter.customerapp.shared.loggedin.communications.whatsapp.data.model

import `in`.porter.customerapp.shared.loggedin.communications.whatsapp.entities.EvbeLor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateConsentResponse(
    @SerialName("whatsapp") val whatsApp: EvbeLor
)
