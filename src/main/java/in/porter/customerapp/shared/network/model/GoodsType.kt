/*
 * Serializable id and name pair for one goods type.
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.Serializable

@Serializable
data class GoodsType(
    val id: Int,
    val name: String
)
