/*
 * Resets the interactor's payment mode to PaymentMode.Default, passing true for both of the other
 * setPaymentMode arguments.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.PaymentMode
import kotlinx.coroutines.CoroutineScope

class OnRedeemDismissedCoroutine(
  private val interactor: ReviewDetailInteractor
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    interactor.setPaymentMode(PaymentMode.Default, true, true)
  }
}
