/*
 * Android-side interactor that wraps the shared multiplatform interactor and lets the platform
 * presenter run its resign-active step before the base class runs its own.
 */
package com.zenrevan.android.customerapp.loggedin.dorreno.lanlatix

import `in`.porter.customerapp.shared.loggedin.dorreno.lanlatix.LanlaTixInteractor as MultiplatformLanlaTixInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.paytm.otp.LanlaTixPresenter
import app.paytm.otp.LanlaTixRouter

class LanlaTixInteractor(
    interactorMP: MultiplatformLanlaTixInteractor,
) : BaseInteractorForAndroid<MultiplatformLanlaTixInteractor, LanlaTixPresenter, LanlaTixRouter>(
  interactorMP = interactorMP,
) {

  /**
   * This must be assigned before willResignActive runs, because reading an unset lateinit property
   * throws.
   */
  lateinit var platformPresenter: LanlaTixPresenter

  override fun willResignActive() {
    platformPresenter.willResignActive()
    super.willResignActive()
  }
}
