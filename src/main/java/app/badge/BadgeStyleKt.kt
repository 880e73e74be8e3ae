/*
 * Maps each OfferType to its badge styling (background drawable, title color, optional icon);
 * ECO_FRIENDLY and COUPON share the green look while CASHBACK uses orange.
 */
package app.badge

import app.fare2.OfferType
import app.resources.Color2
import app.resources.DrawableIds

internal fun OfferType.toBackgroundRes(): Int {
  return when(this) {
    OfferType.ECO_FRIENDLY -> DrawableIds.bg_round_4dp_green_e1f9eb
    OfferType.CASHBACK -> DrawableIds.bg_round_4dp_orange_fff1d4
    OfferType.COUPON -> DrawableIds.bg_round_4dp_green_e1f9eb

  }
}

internal fun OfferType.toTitleTextColor(): Int {
  return when(this) {
    OfferType.ECO_FRIENDLY -> Color2.green_0D8154
    OfferType.CASHBACK -> Color2.orange_9D3F0F
    OfferType.COUPON -> Color2.green_0D8154

  }
}

/**
 * Only ECO_FRIENDLY gets an icon, so callers must handle null for the other types.
 */
internal fun OfferType.toIconRes(): Int? {
  return when(this) {
    OfferType.ECO_FRIENDLY -> DrawableIds.ic_leaf
    OfferType.CASHBACK -> null
    OfferType.COUPON -> null
  }
}
