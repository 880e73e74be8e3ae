/*
 * Maps network goods-type models to domain models. GoodsTypeInfoAM.toDM maps both lists element by
 * element with toDM, keeping their order, and GoodsTypeAM.toDM carries over only id and name.
 */
package app.mapper2

import account.GoodsData
import `in`.porter.customerapp.shared.loggedin.review.goods.alert.models.GoodsType
import `in`.porter.customerapp.shared.network.model.GoodsTypeAM
import `in`.porter.customerapp.shared.network.model.GoodsTypeInfoAM
import `in`.porter.customerapp.shared.repos.accounthistory.data.model.toDM

fun GoodsTypeInfoAM.toDM(): GoodsData {
    // An empty list from the network gives an empty list here.
    val goodsTypes = this.allGoodsTypes.map { it.toDM() }
    val defaultGoodsTypes = this.defaultGoodsTypes.map { it.toDM() }
    return GoodsData(
        allGoodsTypes = goodsTypes,
        defaultGoodsTypes = defaultGoodsTypes
    )
}

fun GoodsTypeAM.toDM(): GoodsType {
    return GoodsType(
        id = this.id,
        name = this.name
    )
}
