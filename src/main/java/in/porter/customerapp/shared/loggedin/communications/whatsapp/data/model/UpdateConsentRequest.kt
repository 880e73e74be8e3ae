/*
 * Holds the consent choice sent to the server, which kotlinx.serialization writes under the JSON
 * key consent_given.
 */
package `in`.porter.customerapp.shared.loggedin.communications.whatsapp.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class UpdateConsentRequest(
    @SerialName("consent_given") val consentGiven: Boolean,
)
