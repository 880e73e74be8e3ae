/*
 * Trip-detail interactor whose back handling first asks an attached ixviLixRouter, and detaches
 * that bottom sheet in a coroutine if the router declines.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail

import app.deliverynote.OrderFeedbackView
import app.dialogs.TripDetailRouter
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor as SharedTripDetailInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import kotlinx.coroutines.launch

class TripDetailInteractor(
  interactorMP: SharedTripDetailInteractor,
) : BaseInteractorForAndroid<SharedTripDetailInteractor, OrderFeedbackView, TripDetailRouter>(interactorMP) {

  override fun handleBackPress(): Boolean {
    val ixviLixRouter = router.ixviLixRouter
    // With no sheet router attached, the press is left unconsumed here.
    if (ixviLixRouter == null) {
      return false
    }

    if (!ixviLixRouter.handleBackPress()) {
      sharedInteractor.launch {
        router.detachIxviLixBottomSheet()
      }
    }

    // The press is consumed whenever a sheet router exists, whether it handled the press or was
    // detached.
    return true
  }
}
