/*
 * Serializable goods type with an id and a name read from JSON keys of the same names.
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.Serializable

@Serializable
data class GoodsTypeAM(
    val id: Int,
    val name: String
)
