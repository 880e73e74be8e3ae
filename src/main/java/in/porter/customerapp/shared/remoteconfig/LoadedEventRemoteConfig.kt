/*
 * Holds remote settings for a loaded event, decoded by kotlinx.serialization from the snake_case
 * keys.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to a threshold of 500 with delta sending turned off.
 */
@Serializable
data class LoadedEventRemoteConfig(
    @SerialName("time_elapsed_threshold_for_loaded_event")
    val timeElapsedThresholdForLoadedEvent: Long = 500,
    @SerialName("should_send_event_for_delta")
    val shouldSendEventForDelta: Boolean = false,
)
