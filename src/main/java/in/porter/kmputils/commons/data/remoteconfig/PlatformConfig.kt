/*
 * Carries one platform's optional integer version, null when the JSON omits it.
 */
package `in`.porter.kmputils.commons.data.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class PlatformConfig(
    val version: Int? = null
)
