// Stand-in for the Alvotia SDK's PaymentValue, written from its callers (not in the tree, not served).
package com.alvotia

data class PaymentValue @JvmOverloads constructor(
    val amount: Double,
    val currency: String? = null,
    val discountAmount: Double? = null,
)
