/*
 * Dismiss handler; it makes the same router call as the back-tap handler.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

class DetachWebViewOnDismiss(
    private val interactor: BookingFlowInteractor,
) {

  suspend operator fun invoke() {
    interactor.router.detachTelvelioWebView()
  }
}
