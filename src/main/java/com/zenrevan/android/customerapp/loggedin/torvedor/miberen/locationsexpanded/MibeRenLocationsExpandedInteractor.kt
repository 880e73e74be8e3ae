/*
 * Android interactor for the expanded locations sheet. Once active, it waits for its presenter to
 * be dismissed and then triggers a back press.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locationsexpanded

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locationsexpanded.MibeRenLocationsExpandedInteractor as _MibeRenLocationsExpandedInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.notification.context.ScreenControls
import kotlinx.coroutines.launch
import rib.Bundle2
import screen.ScreenSize

class MibeRenLocationsExpandedInteractor(
  interactorMP: _MibeRenLocationsExpandedInteractor
) : BaseInteractorForAndroid<_MibeRenLocationsExpandedInteractor, ScreenSize, MibeRenLocationsExpandedRouter>(interactorMP) {

  private val multiplatformInteractor = interactorMP

  interface MibeRenLocationsExpandedPresenter : ScreenSize {
    suspend fun suspendTillDismissed()
  }

  lateinit var presenter: MibeRenLocationsExpandedPresenter

  /**
   * Suspends until the presenter reports dismissal, then calls backPressed. presenter and
   * uiUtility must be assigned before this runs, or the lateinit access throws.
   */
  suspend fun handleDismiss() {
    presenter.suspendTillDismissed()
    uiUtility.backPressed()
  }

  lateinit var uiUtility: ScreenControls

  override fun didBecomeActive(savedInstanceState: Bundle2?) {
    super.didBecomeActive(savedInstanceState)
    // The wait runs in the shared interactor's coroutine scope.
    multiplatformInteractor.launch { handleDismiss() }
  }
}
