/*
 * Payment choices for the review screen, each holding only a display title that the sealed parent
 * exposes for every option.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

sealed class PaymentOption(open val title: String) {
  data class CashVM(override val title: String) : PaymentOption(title = title)
  data class BusinessVM(override val title: String) : PaymentOption(title = title)
  data class PaytmVM(override val title: String) : PaymentOption(title = title)
}
