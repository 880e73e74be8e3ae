/*
 * Wraps a booking's nullable paymentMode in an OptionalValue using fromNullable, so a missing
 * payment mode is carried as an option rather than null.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import optional.OptionalValue as Option
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderState
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode

private object PaymentModeToOption : Function1<OrderState, Option<PaymentMode>> {
  override fun invoke(it: OrderState): Option<PaymentMode> {
    return Option.fromNullable(it.paymentMode)
  }
}
