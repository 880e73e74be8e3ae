/*
 * Serializable holder of title, message and link strings, each required when decoding because none
 * has a default.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class AppUpdateData(
    val title: String,
    val message: String,
    val link: String
)
