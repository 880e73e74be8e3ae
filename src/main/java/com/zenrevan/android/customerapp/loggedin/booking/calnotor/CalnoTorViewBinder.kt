/*
 * Binds an inflated root view to ErrorBlockerBinding; CalnoTorView passes this object to its base
 * class.
 */
package com.zenrevan.android.customerapp.loggedin.booking.calnotor

import android.view.View
import app.ui.binding2.ErrorBlockerBinding

object CalnoTorViewBinder : (View) -> ErrorBlockerBinding {
  override operator fun invoke(view: View): ErrorBlockerBinding = ErrorBlockerBinding.bind(view)
}
