/*
 * Carries the allowed_events string list, which has no default, so decoding fails when that key is
 * missing.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IxtelinRemoteConfig(
    @SerialName("allowed_events")
    val allowedEvents: List<String>
)
