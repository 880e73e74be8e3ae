/*
 * Serializable pair of domestic and international flags, each false unless set.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class EnableDrareLixConfig(
    val domestic : Boolean = false,
    val international : Boolean = false
)
