/*
 * Wraps two serializable lists of host entries: one under the JSON key "configs" and one under
 * "staging_configs".
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class HostConfigs(
    @SerialName("configs")
    val configs: List<HostConfig>,
    @SerialName("staging_configs")
    val stagingConfigs: List<HostConfig>,
)
