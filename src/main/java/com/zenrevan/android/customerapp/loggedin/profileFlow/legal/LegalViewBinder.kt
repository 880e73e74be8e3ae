/*
 * Gives BaseFrameLayout the function that binds an inflated root view to LegalBinding, shared
 * through one BINDER instance.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.legal

import android.view.View
import app.ui.binding2.LegalBinding

internal class LegalViewBinder : Function1<View, LegalBinding> {
  override fun invoke(rootView: View): LegalBinding = LegalBinding.bind(rootView)

  companion object {
    val BINDER = LegalViewBinder()
  }
}
