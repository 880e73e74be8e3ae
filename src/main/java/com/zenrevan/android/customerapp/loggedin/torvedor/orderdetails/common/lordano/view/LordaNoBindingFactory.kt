/*
 * Binds an inflated view to LordaNoBinding; the bottom sheet base class uses it as its binding
 * factory.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.lordano.view

import android.view.View
import app.ui.binding2.LordaNoBinding

internal object LordaNoBindingFactory : (View) -> LordaNoBinding {
  override fun invoke(view: View): LordaNoBinding = LordaNoBinding.bind(view)
}
