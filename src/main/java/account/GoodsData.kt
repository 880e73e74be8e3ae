/*
 * Groups every known goods type with the per-vehicle defaults, with value equality over both
 * lists.
 */
package account

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.loggedin.review.goods.alert.models.GoodsType

@StabilityInferred(parameters = 0)
class GoodsData(
    val allGoodsTypes: List<GoodsType>,
    val defaultGoodsTypes: List<DefaultGoodsType>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoodsData) return false

        // List equality depends on element order and on GoodsType's own equals.
        if (allGoodsTypes != other.allGoodsTypes) return false
        if (defaultGoodsTypes != other.defaultGoodsTypes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = allGoodsTypes.hashCode()
        result = 31 * result + defaultGoodsTypes.hashCode()
        return result
    }

    override fun toString(): String {
        return "GoodsData(" +
                "allGoodsTypes=$allGoodsTypes, " +
                "defaultGoodsTypes=$defaultGoodsTypes" +
            ")"
    }
}
