/*
 * Serializable container that reads the full goods type list from all_goods_types and the
 * per-vehicle defaults from default_goods_types.
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoodsTypeInfoAM(
    @SerialName("all_goods_types") val allGoodsTypes: List<GoodsTypeAM>,
    @SerialName("default_goods_types") val defaultGoodsTypes: List<DefaultGoodsTypeAM>
)
