/*
 * Pairs a goods type with a quantity and gives them value equality. Two instances match when both
 * parts are equal under their own equals methods.
 */
package com.zenrevan.android.customerapp.rest.model

class GoodsInfo(val goodsType: GoodsType, val goodsQuantity: GoodsQuantity) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GoodsInfo) return false

    if (goodsType != other.goodsType) return false
    if (goodsQuantity != other.goodsQuantity) return false

    return true
  }

  /**
   * Hash is 31 times the type hash plus the quantity hash, so both parts affect it.
   */
  override fun hashCode(): Int {
    var result = goodsType.hashCode()
    result = 31 * result + goodsQuantity.hashCode()
    return result
  }

  override fun toString(): String {
    return "GoodsInfo(goodsType=$goodsType, goodsQuantity=$goodsQuantity)"
  }
}
