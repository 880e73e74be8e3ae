/*
 * Detaches the Brive Ra web view through the interactor's router when called.
 */
package com.zenrevan.android.customerapp.loggedin

class BriveRaWebViewDismissHandler(
  private val interactor: LoggedInInteractor,
) {
  suspend fun handle() {
    interactor.router.detachBriveRaWebView()
  }
}
