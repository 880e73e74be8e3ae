/*
 * Passes each optional payment mode, whether it holds a value or not, to the view model's
 * updatePaymentMode without filtering it.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import optional.OptionalValue as Option
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode

private class UpdatePaymentModeFunction(

  private val reducer: ReviewDetailViewModel

) : Function1<Option<PaymentMode>, Unit> {

  override fun invoke(paymentMode: Option<PaymentMode>) {
    reducer.updatePaymentMode(paymentMode)
  }

}
