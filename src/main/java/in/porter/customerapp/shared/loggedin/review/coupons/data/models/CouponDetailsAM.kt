/*
 * Wraps a coupon response: the JSON key "offers" fills coupons, "promotions" fills offers, and
 * "is_cross_sell_enabled" fills canShowNotApplicableCoupon.
 */
package `in`.porter.customerapp.shared.loggedin.review.coupons.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both lists are required, and the flag stays null when its key is absent.
 */
@Serializable
internal data class CouponDetailsAM(
  @SerialName("offers")
  val coupons: List<CouponAM>,
  @SerialName("promotions")
  val offers: List<OfferAM>,
  @SerialName("is_cross_sell_enabled")
  val canShowNotApplicableCoupon: Boolean? = null,
)
