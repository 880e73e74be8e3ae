/*
 * Pairs a goods type with its optional quantity text; GoodsInfo2 names the same type.
 */
package app.velnovo

import optionaltext.OptionalText
import `in`.porter.customerapp.shared.loggedin.review.goods.alert.models.GoodsType

data class GoodsInfo(val goodsType: GoodsType,
                     val goodsQuantity: OptionalText)

typealias GoodsInfo2 = GoodsInfo
