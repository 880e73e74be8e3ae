/*
 * Serializable id and name pair; decoding needs both keys to be present.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.entities

import kotlinx.serialization.Serializable

@Serializable
data class RatingReason(
    val id: Int,
    val name: String
)
