// Stand-in for the Alvotia SDK's CardInfo, written from the tree's PaymentMethodMapper (not in the
// tree, not served).
package com.alvotia

data class CardInfo(
    val bin: String?,
    val lastFourDigits: String?,
    val expiryYear: String?,
    val expiryMonth: String?,
)
