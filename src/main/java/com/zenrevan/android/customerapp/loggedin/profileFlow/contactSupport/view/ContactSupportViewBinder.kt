package com.zenrevan.android.customerapp.loggedin.profileFlow.contactSupport.view

import android.view.View
import com.zenrevan.android.customerapp.databinding.RibContactSupportBinding

/**
 * Passed to BaseFrameLayout so it can build the binding from the inflated root view.
 */
object ContactSupportViewBinder : (View) -> RibContactSupportBinding {
    override fun invoke(p1: View): RibContactSupportBinding = RibContactSupportBinding.bind(p1)
}
