package com.zenrevan.android.customerapp.loggedin.review.detail

import arrow.core.Option
import arrow.core.toOption
import com.zenrevan.android.customerapp.loggedin.review.OrderState
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode

/**
 * Maps a null payment mode to None and any other to Some, so callers never handle null.
 */
private object PaymentModeToOption : Function1<OrderState, Option<PaymentMode>> {
  override fun invoke(it: OrderState): Option<PaymentMode> {
    return it.paymentMode.toOption()
  }
}
