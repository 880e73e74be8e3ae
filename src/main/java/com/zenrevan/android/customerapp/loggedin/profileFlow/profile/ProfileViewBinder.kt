/*
 * Gives BaseFrameLayout the function that binds an inflated root view to ProfileBinding, reused
 * through one shared BINDER instance.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.profile

import android.view.View
import app.ui.binding2.ProfileBinding

internal class ProfileViewBinder : Function1<View, ProfileBinding> {
  override fun invoke(rootView: View): ProfileBinding {
    return ProfileBinding.bind(rootView)
  }

  companion object {
    val BINDER = ProfileViewBinder()
  }
}
