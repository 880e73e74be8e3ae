/*
 * Carries the vehicle id and a list of goods types, whose entries may be null, into
 * GoodsInteractor.
 */
package app.goods2

import `in`.porter.customerapp.shared.loggedin.review.goods.alert.models.GoodsType

data class GoodsParams(
    val vehicleId: Int,
    val goodsTypeList: List<GoodsType?>
)
