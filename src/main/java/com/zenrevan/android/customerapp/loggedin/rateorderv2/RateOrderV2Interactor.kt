/*
 * Android-side interactor that passes its lifecycle on to the shared RateOrderV2Interactor, wired
 * to a RatingScreenInteractor view and RateOrderV2Router.
 */
package com.zenrevan.android.customerapp.loggedin.rateorderv2

import rib.Bundle2
import app.rating2.RatingScreenInteractor
import app.review.ui.RateOrderV2Router
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import kotlinx.coroutines.CoroutineExceptionHandler

class RateOrderV2Interactor(
  coroutineExceptionHandler: CoroutineExceptionHandler,
  interactorMP: `in`.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor
) : BaseViewInteractor<`in`.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor, RatingScreenInteractor, RateOrderV2Router>(
    coroutineExceptionHandler = coroutineExceptionHandler
) {
  override val sharedInteractor: `in`.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor = interactorMP

  /**
   * The base class call runs first and the shared interactor is activated only after it returns,
   * with the saved state going to the base class alone.
   */
  override fun didBecomeActive(savedInstanceState: Bundle2?) {
    super.didBecomeActive(savedInstanceState = savedInstanceState)
    sharedInteractor.didBecomeActive()
  }

  /**
   * Teardown runs in the reverse order of activation: the shared interactor stops before the base
   * class resigns.
   */
  override fun willResignActive() {
    sharedInteractor.willResignActive()
    super.willResignActive()
  }
}
