/*
 * Hides the shared interactor's swipe-up icon each time the presenter's bottom sheet state stream
 * emits through SwipeUpFilterFlow after activation.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.taltedex

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex.TalteDexInteractor as TalteDexInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.cytefen.BottomSheetPresenter
import app.cytefen.TalteDexRouter
import app.cytefen.SwipeUpFilterFlow
import rib.Bundle2
import kotlinx.coroutines.launch

class TalteDexInteractor(
  private val interactorMP: TalteDexInteractorMP,
) : BaseInteractorForAndroid<
    TalteDexInteractorMP,
    BottomSheetPresenter,
    TalteDexRouter,
    >(interactorMP = interactorMP) {

  /**
   * Must be set before didBecomeActive, because the launched collector reads it and an unset
   * lateinit throws.
   */
  lateinit var platformPresenter: BottomSheetPresenter

  override fun didBecomeActive(savedInstanceState: Bundle2?) {
    super.didBecomeActive(savedInstanceState)
    // Runs in the shared interactor's coroutine scope, so activation returns at once.
    interactorMP.launch { handleBottomSheetStateStream() }
  }

  private suspend fun handleBottomSheetStateStream() {
    SwipeUpFilterFlow(platformPresenter.bottomSheetStateStream(), this)
      .collect { interactorMP.hideSwipeUpIcon() }
  }
}
