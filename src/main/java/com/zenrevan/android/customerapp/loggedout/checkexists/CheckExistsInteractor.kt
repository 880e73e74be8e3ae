/*
 * Adapts the shared check-exists interactor to Android with LoginView as presenter. On back, an
 * attached web view gets the press first; if it declines, the web view is detached in a coroutine
 * and the press still counts as handled. With no web view, false hands the press to the parent.
 */
package com.zenrevan.android.customerapp.loggedout.checkexists

import app.checkexists.di.CheckExistsRouter
import app.login3.LoginView
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import kotlinx.coroutines.launch
import `in`.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor as SharedCheckExistsInteractor

class CheckExistsInteractor(
  checkExistsInteractorMP: SharedCheckExistsInteractor
) : BaseInteractorForAndroid<SharedCheckExistsInteractor, LoginView, CheckExistsRouter>(checkExistsInteractorMP) {

  override fun handleBackPress(): Boolean {
    val webViewRouter = router.webViewRouter
    return when {
      webViewRouter != null -> {
        if (!webViewRouter.handleBackPress()) {
          sharedInteractor.launch { router.detachWebView() }
        }
        true
      }
      else -> {
        false
      }
    }
  }
}
