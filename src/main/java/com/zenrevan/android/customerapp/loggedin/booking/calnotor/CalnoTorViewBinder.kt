package com.zenrevan.android.customerapp.loggedin.booking.calnotor

import android.view.View
import app.ui.binding2.RibPorterErrorBinding

/**
 * Turns the inflated root view into its view binding for BaseFrameLayout.
 */
object CalnoTorViewBinder : (View) -> RibPorterErrorBinding {
  override operator fun invoke(view: View): RibPorterErrorBinding = RibPorterErrorBinding.bind(view)
}
