/*
 * Decodes the remote "show_profile_flow" flag with kotlinx.serialization, falling back to false
 * when the key is absent.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DesignSystemConfig(
    @SerialName("show_profile_flow")
    val canShowProfileFlow: Boolean = false,
)
