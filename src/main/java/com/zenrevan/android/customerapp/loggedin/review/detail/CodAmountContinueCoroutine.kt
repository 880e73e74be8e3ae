/*
 * Moves from COD amount entry to the TelreTro screen: it builds the screen's dependency from the
 * amount and the entered alroRelLimit, goes back, waits, then attaches.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import app.amount.TelreTroDependency
import app.amount.TelreTroParams
import app.ui.res.Money as CodAmountData
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private class CodAmountContinueCoroutine(

  private val listener: CodAmountData,
  private val interactor: ReviewDetailInteractor,
  private val enterCodAmountListener: ReviewDetailInteractor.EnterCodAmountListenerImpl

) {

  suspend operator fun invoke() {
    val args = TelreTroDependency(
      params = TelreTroParams(isBookingFlowV2 = false, amount = listener),
      listener = interactor.CodAmountListenerImpl(alroRelLimit = enterCodAmountListener.alroRelLimit)
    )

    // Back navigation and a 200 ms pause both run before the router attaches TelreTro.
    interactor.uiUtility.backPressed()
    delay(200.toDuration(DurationUnit.MILLISECONDS))
    interactor.router.attachTelreTro(args)
  }

}
