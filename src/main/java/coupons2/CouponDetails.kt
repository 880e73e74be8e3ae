package coupons2

/**
 * Coupons and offers are held in separate lists; nothing here forbids either being empty.
 */
data class CouponDetails(
    val coupons: List<Coupon>,
    val offers: List<Offer>,

    /**
     * Whether coupons that are not applicable may still be shown.
     */
    val canShowNotApplicableCoupon: Boolean
)
