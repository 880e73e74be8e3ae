/*
 * Android interactor that passes lifecycle calls on to the shared CalnoTor interactor given in the
 * constructor. On activation the base class runs first and then the shared interactor. On
 * resignation the shared interactor runs first, so it starts after the base setup and stops before
 * the base teardown.
 */
package com.zenrevan.android.customerapp.loggedin.booking.calnotor

import app.address.events.SavedAddressEvents
import rib.Bundle2
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import calnotor.CalnoTorRouter
import kotlinx.coroutines.CoroutineExceptionHandler

class CalnoTorInteractor(
  exceptionHandler: CoroutineExceptionHandler,
  interactorMP: `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor
) : BaseViewInteractor<`in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor,
    SavedAddressEvents, CalnoTorRouter>(exceptionHandler) {

  override val sharedInteractor: `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor = interactorMP

  override fun didBecomeActive(savedInstanceState: Bundle2?) {
    super.didBecomeActive(savedInstanceState)
    sharedInteractor.didBecomeActive()
  }

  override fun willResignActive() {
    sharedInteractor.willResignActive()
    super.willResignActive()
  }

  /**
   * Returns true for every back press, whatever the state.
   */
  override fun handleBackPress(): Boolean = true
}
