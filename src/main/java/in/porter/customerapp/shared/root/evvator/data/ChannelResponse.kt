/*
 * Serializable consent channel record with its title, enabled and alterable flags; the JSON key
 * consent_config_id maps to consentConfigId.
 */
package `in`.porter.customerapp.shared.root.evvator.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelResponse(
    val channel: String,
    val alterable: Boolean,
    @SerialName("consent_config_id")
    val consentConfigId: Int,
    val enabled: Boolean,
    val title: String
)
