/*
 * Models a goods quantity as either loose or a fixed text value.
 */
package com.zenrevan.android.customerapp.rest.model

sealed class GoodsQuantity {
  /**
   * Returns the constant "Loose" for Loose and the stored text for Fixed.
   */
  fun text(): String {
    return when (this) {
      is Loose -> {
        LOOSE
      }
      is Fixed -> {
        value
      }
    }
  }

  object Loose: GoodsQuantity()

  class Fixed(val value: String): GoodsQuantity()

  companion object {
    private const val LOOSE = "Loose"
  }
}
