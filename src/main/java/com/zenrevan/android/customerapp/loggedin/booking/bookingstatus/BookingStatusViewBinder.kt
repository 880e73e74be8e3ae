package com.zenrevan.android.customerapp.loggedin.booking.bookingstatus

import android.view.View
import app.ui.binding2.RibBookingStatusBinding

/**
 * Turns the inflated root view into its view binding for BaseFrameLayout.
 */
object BookingStatusViewBinder : (View) -> RibBookingStatusBinding {
  override operator fun invoke(view: View): RibBookingStatusBinding = RibBookingStatusBinding.bind(view)
}
