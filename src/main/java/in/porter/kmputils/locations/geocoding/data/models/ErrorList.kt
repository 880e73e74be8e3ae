/*
 * Serializable error payload pairing a numeric code and message with its Error entries.
 */
package `in`.porter.kmputils.locations.geocoding.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ErrorList(
    val errors: List<Error>,
    val code: Int,
    val message: String
)
