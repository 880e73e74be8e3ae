/*
 * Back-tap handler; it makes the same router call as the dismiss handler.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

class DetachWebViewOnBackTap(
    private val interactor: BookingFlowInteractor,
) {

  suspend operator fun invoke() {
    interactor.router.detachTelvelioWebView()
  }
}
