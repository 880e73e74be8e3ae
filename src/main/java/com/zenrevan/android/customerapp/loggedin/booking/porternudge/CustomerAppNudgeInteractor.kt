/*
 * Links the shared nudge interactor to the Android lifecycle. On activation the base class runs
 * first and then the shared interactor. On resignation the shared interactor stops first and the
 * base class after, so the shared logic runs only while the base is active.
 */
package com.zenrevan.android.customerapp.loggedin.booking.porternudge

import `in`.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor as CustomerAppNudgeInteractorMP
import app.alerts.AlertActions
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import kotlinx.coroutines.CoroutineExceptionHandler
import app.nudge5.CustomerAppNudgeRouter
import rib.Bundle2

class CustomerAppNudgeInteractor(
  exceptionHandler: CoroutineExceptionHandler,
  interactorMP: CustomerAppNudgeInteractorMP
) : BaseViewInteractor<CustomerAppNudgeInteractorMP, AlertActions, CustomerAppNudgeRouter>(
  exceptionHandler
) {
  override val sharedInteractor: CustomerAppNudgeInteractorMP = interactorMP

  override fun didBecomeActive(savedInstanceState: Bundle2?) {
    super.didBecomeActive(savedInstanceState)
    sharedInteractor.didBecomeActive()
  }

  override fun handleBackPress(): Boolean {
    // The nudge takes no back press, so the screen it sits on handles it.
    return false
  }

  override fun willResignActive() {
    sharedInteractor.willResignActive()
    super.willResignActive()
  }
}
