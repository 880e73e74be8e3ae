/*
 * Turns an inflated root view into a BookingStatusBinding; BookingStatusView passes this object to
 * its base class.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingstatus

import android.view.View
import app.ui.binding2.BookingStatusBinding

object BookingStatusViewBinder : (View) -> BookingStatusBinding {
  override operator fun invoke(view: View): BookingStatusBinding = BookingStatusBinding.bind(view)
}
