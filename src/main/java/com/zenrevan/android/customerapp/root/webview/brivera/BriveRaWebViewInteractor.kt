/*
 * Android-side interactor that wraps the shared multiplatform interactor in the Android base
 * interactor and passes each back press on to it.
 */
package com.zenrevan.android.customerapp.root.webview.brivera

import `in`.porter.customerapp.shared.root.webview.brivera.BriveRaWebViewInteractor as BriveRaWebViewInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.customer.utility.WebViewController
import app.brivera.di.BriveRaWebViewRouter

class BriveRaWebViewInteractor(
  private val interactorMP: BriveRaWebViewInteractorMP
) : BaseInteractorForAndroid<BriveRaWebViewInteractorMP, WebViewController, BriveRaWebViewRouter>(interactorMP) {

  /**
   * Returns the shared interactor's answer unchanged, so whether the press is consumed is decided
   * there.
   */
  override fun handleBackPress(): Boolean {
    return interactorMP.handleBackPress()
  }
}
