/*
 * Binds an inflated header view to its HeaderBinding for HeaderView's base class.
 */
package com.zenrevan.android.customerapp.loggedin.booking.home.header

import android.view.View
import nk.HeaderBinding

internal object HeaderViewBinder : (View) -> HeaderBinding {
  override fun invoke(view: View): HeaderBinding = HeaderBinding.bind(view)
}
