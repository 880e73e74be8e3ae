// Stand-in for the Alvotia SDK's PaymentCoupon, written from its callers (not in the tree, not served).
package com.alvotia

data class PaymentCoupon(
    val type: String,
    val value: Double?,
    val maxDiscount: Double?,
    val id: String?,
    val code: String?,
)
