/*
 * Serialized config holding a maximum delay interval in seconds, zero when the payload omits it.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EldaLioConfig(
    @SerialName("max_delay_interval")
    val maxDelayIntervalInSeconds: Int = 0,
)
