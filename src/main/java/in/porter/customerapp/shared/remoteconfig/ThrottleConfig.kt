/*
 * Holds backoff delay and factor settings decoded from snake_case JSON keys.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode as the defaults 1000, 60000 and 2.0.
 */
@Serializable
data class ThrottleConfig(
    @SerialName("initial_backoff_delay") val initialBackoffDelay: Long = 1000L,
    @SerialName("max_backoff_delay") val maxBackoffDelay: Long = 60000L,
    @SerialName("backoff_factor") val backoffFactor: Double = 2.0
)
