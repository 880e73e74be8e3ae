/*
 * Holds the remotely supplied set of allowed Mixpanel event names.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A payload without the key decodes to an empty set.
 */
@Serializable
data class MixPanelRemoteConfig(
    @SerialName("allowed_events")
    val allowedEvents: Set<String> = setOf(),
)
