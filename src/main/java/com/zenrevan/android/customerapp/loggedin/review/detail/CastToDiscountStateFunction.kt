package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.OrderState

private object CastToDiscountStateFunction : Function1<Any, OrderState.PaymentModePickerResult> {
  /**
   * Throws ClassCastException for any other type, so input must already be narrowed to
   * PaymentModePickerResult.
   */
  override fun invoke(it: Any): OrderState.PaymentModePickerResult {
    return it as OrderState.PaymentModePickerResult
  }
}
