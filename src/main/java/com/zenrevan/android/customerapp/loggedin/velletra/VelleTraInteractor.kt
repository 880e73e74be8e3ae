/*
 * Android interactor for the VelleTra screen. It wraps the shared interactor with a plain
 * Presenter and VelleTraRouter, and forwards back presses to an injected ScreenControls.
 */
package com.zenrevan.android.customerapp.loggedin.velletra

import rib.Presenter
import app.notification.context.ScreenControls
import app.velletra.VelleTraRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class VelleTraInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.velletra.VelleTraInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.velletra.VelleTraInteractor, Presenter,VelleTraRouter>(interactorMP) {
  /**
   * Must be assigned before doBackPress runs, or the lateinit access throws.
   */
  lateinit var uiUtility: ScreenControls

  fun doBackPress() = uiUtility.backPressed()
}
