/*
 * Holds a feature flag's optional per-platform settings, read from the "android" and "ios" JSON
 * keys, plus a description.
 */
package `in`.porter.kmputils.commons.data.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlagConfig(
    @SerialName("android") val androidConfig: PlatformConfig? = null,
    @SerialName("ios") val iosConfig: PlatformConfig? = null,
    @SerialName("description") val description: String? = null
)
