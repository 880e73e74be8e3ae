/*
 * Three discount states: a coupon applied with its numeric amount, empty, or idle.
 */
package com.zenrevan.android.customerapp.loggedin.review.discount

sealed class CouponDiscountState {
    data class Applied(val couponCode: String, val discountAmount: Double) : CouponDiscountState()
    object Empty : CouponDiscountState()
    object Idle : CouponDiscountState()
}
