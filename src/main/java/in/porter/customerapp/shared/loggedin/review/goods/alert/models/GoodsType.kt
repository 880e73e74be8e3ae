/*
 * Holds one goods type as an integer id and name, serializable through kotlinx.serialization.
 */
package `in`.porter.customerapp.shared.loggedin.review.goods.alert.models

import kotlinx.serialization.Serializable

@Serializable
data class GoodsType(
    val id: Int,
    val name: String
)
