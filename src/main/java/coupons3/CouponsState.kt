/*
 * Immutable coupon-screen state: coupon and offer lists, the applied coupon, typed input, a loaded
 * flag, referral share state and a display flag.
 */
package coupons3

import account.ReferralState
import coupons2.Coupon
import coupons2.Offer

data class CouponsState(val coupons: List<Coupon>,
                        val offers: List<Offer>,
                        val appliedCoupon: String?,
                        val couponInput: String?,
                        val couponsInitialized: Boolean,
                        val shareInfo: ReferralState,
                        val canShowNotApplicableCoupon: Boolean) {
}
