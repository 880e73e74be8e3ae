package com.zenrevan.android.customerapp.loggedin.review.detail

import codamount.CodAmountData
import kotlinx.coroutines.delay
import telretro.TelreTroConfig
import telretro.TelreTroParams
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private class CodAmountContinueCoroutine(

  private val listener: CodAmountData,
  private val interactor: ReviewDetailInteractor,
  private val enterCodAmountListener: ReviewDetailInteractor.EnterCodAmountListenerImpl

) {

  /**
   * Back is pressed first, then a 200 ms pause, then the COD amount screen is attached. The delay
   * is cancellable, so cancelling here skips the attach. The cash carry limit comes from the
   * enter-amount listener.
   */
  suspend operator fun invoke() {
    val config = TelreTroConfig(canHandleBack = false, listener = listener)
    val args = TelreTroParams(
      config = config,
      listener = interactor.CodAmountListenerImpl(alroRelLimit = enterCodAmountListener.alroRelLimit)
    )

    interactor.uiUtility.backPressed()
    delay(200.toDuration(DurationUnit.MILLISECONDS))
    interactor.router.attachTelreTro(args = args)
  }

}
