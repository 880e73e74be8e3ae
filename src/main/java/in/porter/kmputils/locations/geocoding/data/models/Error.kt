/*
 * Serializable error entry whose three string fields have no defaults, so decoding needs each
 * present.
 */
package `in`.porter.kmputils.locations.geocoding.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Error(
    val domain: String,
    val reason: String,
    val message: String
)
