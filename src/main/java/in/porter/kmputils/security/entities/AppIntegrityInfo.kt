/*
 * Serializable holder of a single nonce string.
 */
package `in`.porter.kmputils.security.entities

import kotlinx.serialization.Serializable

@Serializable
data class AppIntegrityInfo(
    val nonce: String,
)
