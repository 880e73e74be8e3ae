/*
 * Serializable request body for one consent channel's enabled flag, keyed by consent_config_id.
 */
package `in`.porter.customerapp.shared.root.evvator.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelRequest(
    @SerialName("consent_config_id")
    val consentConfigId: Int,
    val enabled: Boolean
)
