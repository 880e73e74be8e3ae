/*
 * Converts the app.velnovo GoodsInfo into this package's GoodsInfo. It copies the type's id and
 * name and maps each OptionalText case onto the matching GoodsQuantity case.
 */
@file:JvmName("GoodsTypeKt")

package com.zenrevan.android.customerapp.rest.model

import app.velnovo.GoodsInfo as GoodsInfo2
import optionaltext.OptionalText

fun GoodsInfo2.toPlatform(): GoodsInfo {
    val goodsType = GoodsType(this.goodsType.id, this.goodsType.name)
    // A Fixed value of null becomes an empty string.
    val goodsQuantity = when (this.goodsQuantity) {
        is OptionalText.Loose -> GoodsQuantity.Loose
        is OptionalText.Fixed -> GoodsQuantity.Fixed((this.goodsQuantity as OptionalText.Fixed).value ?: "")
    }
    return GoodsInfo(goodsType, goodsQuantity)
}
