package com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings

import android.view.View
import com.zenrevan.android.customerapp.databinding.RibAccountSettingsBinding

/**
 * Passed to BaseFrameLayout so it can build the binding from the inflated root view.
 */
object AccountSettingsViewBinder : (View) -> RibAccountSettingsBinding {
    override fun invoke(p1: View): RibAccountSettingsBinding = RibAccountSettingsBinding.bind(p1)
}
