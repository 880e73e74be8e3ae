/*
 * Serializable container holding the full goods type list and the defaults tagged by vehicle.
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both lists are read from snake_case JSON keys.
 */
@Serializable
data class GoodsTypeInfo(
    @SerialName("all_goods_types")
    val allGoodsTypes: List<GoodsType>,
    @SerialName("default_goods_types")
    val defaultGoodsTypes: List<DefaultGoodsType>
)
