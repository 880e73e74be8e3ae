package coupons

import app.environment3.generateUUID
import coupons2.Coupon
import coupons2.CouponDetails
import coupons2.Offer
import `in`.porter.customerapp.shared.loggedin.review.coupons.data.models.CouponAM
import `in`.porter.customerapp.shared.loggedin.review.coupons.data.models.CouponDetailsAM
import `in`.porter.customerapp.shared.loggedin.review.coupons.data.models.OfferAM

/**
 * Each coupon and offer gets a fresh uuid, by which the list rows find it again; none is applied
 * yet, the screen marks the applied one by its code.
 */
internal fun CouponDetailsAM.toDM() = CouponDetails(
  coupons = coupons.map { it.toDM() },
  offers = offers.map { it.toDM() },
  canShowNotApplicableCoupon = canShowNotApplicableCoupon ?: false,
)

internal fun CouponAM.toDM() = Coupon(
  uuid = generateUUID(),
  couponCode = couponCode,
  title = title,
  shortDescription = shortDescription,
  longDescription = longDescription,
  validity = validity,
  actionDetails = actionDetails,
  applied = false,
  vehicleIds = vehicleIds,
)

internal fun OfferAM.toDM() = Offer(
  uuid = generateUUID(),
  title = title,
  shortDescription = shortDescription,
  longDescription = longDescription,
  validity = validity,
  actionDetails = actionDetails,
  applied = false,
  vehicleIds = vehicleIds,
)
