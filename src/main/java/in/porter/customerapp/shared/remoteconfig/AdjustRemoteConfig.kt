/*
 * Holds the allowed event-to-token pairs stored under the serialized key allowed_events; if the
 * key is absent, the list is empty.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdjustRemoteConfig(
    @SerialName("allowed_events")
    val allowedEvents: List<AdjustEventTokenMap> = listOf()
)
