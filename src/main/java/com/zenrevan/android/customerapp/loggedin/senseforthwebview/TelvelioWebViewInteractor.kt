/*
 * Adapts the shared web view interactor to Android with a WebViewController view and a
 * TelvelioWebViewRouter, adding only back-press handling.
 */
package com.zenrevan.android.customerapp.loggedin.senseforthwebview

import `in`.porter.customerapp.shared.loggedin.senseforthwebview.TelvelioWebViewInteractor as InteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.fentefen.TelvelioWebViewRouter
import app.webview2.WebViewController

class TelvelioWebViewInteractor(
  private val telvelioWebViewInteractorMP: InteractorMP,
) : BaseInteractorForAndroid<InteractorMP, WebViewController, TelvelioWebViewRouter>(telvelioWebViewInteractorMP) {

  override fun handleBackPress(): Boolean {
    // The shared interactor gets the first claim on a back press, and the base handling runs only
    // when it returns false.
    if (telvelioWebViewInteractorMP.handleBackPress()) {
      return true
    }
    return super.handleBackPress()
  }
}
