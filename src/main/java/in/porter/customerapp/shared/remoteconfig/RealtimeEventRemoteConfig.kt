package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Remote Configuration for realtime events
 *
 *  [allowedEvents] is the set of events that are allowed
 */
@Serializable
data class RealtimeEventRemoteConfig(
    @SerialName("allowed_events")
    val allowedEvents: Set<String> = emptySet()
)
