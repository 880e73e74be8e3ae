// Stand-in for the Alvotia SDK's PaymentMethod, written from the tree's PaymentMethodMapper (not in
// the tree, not served).
package com.alvotia

data class PaymentMethod(
    val type: String,
    val identifier: String? = null,
    val brand: String? = null,
    val creditCardInfo: CardInfo? = null,
    val debitCardInfo: CardInfo? = null,
)
