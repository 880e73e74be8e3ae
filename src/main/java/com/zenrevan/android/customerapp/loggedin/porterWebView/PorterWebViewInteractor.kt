/*
 * Adapts a shared interactor to the Android base interactor. On activation the base runs first and
 * then the shared interactor. On resignation the order is reversed, and back presses are answered
 * only by the shared interactor.
 */
package com.zenrevan.android.customerapp.loggedin.porterWebView

import com.zenrevan.android.customerapp.base.interactor.BaseInteractor
import rib.Bundle2 as Bundle
import kotlinx.coroutines.CoroutineExceptionHandler
import app.webview.di.PorterWebViewRouter
import `in`.porter.customerapp.shared.loggedin.porterWebView.PorterWebViewInteractor as SharedPorterWebViewInteractor

class PorterWebViewInteractor(
  coroutineExceptionHandler: CoroutineExceptionHandler,
) : BaseInteractor<SharedPorterWebViewInteractor, PorterWebViewRouter>(coroutineExceptionHandler) {

  /**
   * Must be assigned before sharedInteractor, activation or a back press is reached, or reading it
   * throws UninitializedPropertyAccessException.
   */
  lateinit var interactorMP: SharedPorterWebViewInteractor

  override val sharedInteractor: SharedPorterWebViewInteractor
    get() = interactorMP

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    interactorMP.didBecomeActive()
  }

  override fun handleBackPress(): Boolean = interactorMP.handleBackPress()

  override fun willResignActive() {
    interactorMP.willResignActive()
    super.willResignActive()
  }
}
