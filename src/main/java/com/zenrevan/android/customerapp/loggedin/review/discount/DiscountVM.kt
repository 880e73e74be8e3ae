/*
 * View models: an apply prompt, an applied coupon with optional amount text, or hidden.
 */
package com.zenrevan.android.customerapp.loggedin.review.discount

sealed class DiscountVM {
    data class Apply(val title: String) : DiscountVM()
    data class Applied(val couponCode: String, val discountAmount: String?) : DiscountVM()
    object Hidden : DiscountVM()
}
