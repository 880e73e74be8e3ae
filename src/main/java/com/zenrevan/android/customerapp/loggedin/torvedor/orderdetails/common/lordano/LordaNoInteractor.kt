/*
 * Adapts the shared multiplatform interactor for this sheet to Android, typing it with
 * PickupSheetEvents as presenter and LordaNoRouter as router.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.lordano

import app.lordano.LordaNoRouter
import app.pickup.events.PickupSheetEvents
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.lordano.LordaNoInteractor as SharedLordaNoInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class LordaNoInteractor(interactorMP: SharedLordaNoInteractor) :
    BaseInteractorForAndroid<SharedLordaNoInteractor, PickupSheetEvents, LordaNoRouter>(interactorMP) {
  /**
   * Back presses are never consumed here.
   */
  override fun handleBackPress(): Boolean {
    return false
  }
}
