/*
 * Wraps one Consent value and gives UpdateConsentResponse the shape of its whatsapp field.
 */
package `in`.porter.customerapp.shared.loggedin.communications.whatsapp.entities

import kotlinx.serialization.Serializable

@Serializable
data class EvbeLor(
    val consent: Consent
)
