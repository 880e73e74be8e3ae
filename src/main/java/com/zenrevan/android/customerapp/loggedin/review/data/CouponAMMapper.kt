/*
 * Converts a coupon from its JSON form into the app's Coupon model. It copies every field
 * unchanged except the action details, which become the app's own ActionDetails type.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.zenrevan.android.customerapp.loggedin.action.ActionDetails
import com.zenrevan.android.customerapp.model.ActionDetailsApiModel
import com.zenrevan.android.customerapp.model.Coupon

class CouponAMMapper {
  fun toCoupon(coupon: CouponAM): Coupon {
    return Coupon(
      couponCode = coupon.couponCode,
      title = coupon.title,
      shortDescription = coupon.shortDescription,
      longDescription = coupon.longDescription,
      validity = coupon.validity,
      expired = coupon.expired,
      discountAmount = coupon.discountAmount,
      imgUrl = coupon.imgUrl,
      actionDetails = toActionDetails(coupon.actionDetails),
      applied = coupon.applied
    )
  }

  /**
   * A null model maps to null, not to None. Because this when has no else branch, a new
   * ActionDetailsApiModel subtype will stop this from compiling until it is handled here.
   */
  private fun toActionDetails(model: ActionDetailsApiModel?): ActionDetails? = when (model) {
    null -> null
    is ActionDetailsApiModel.NoActionApiModel -> ActionDetails.None
    is ActionDetailsApiModel.DeepLinkActionApiModel -> ActionDetails.DeepLink(model.uri)
  }
}
