package com.zenrevan.android.customerapp.loggedin.confirmlocation

import android.view.View
import com.zenrevan.android.customerapp.databinding.RibConfirmationBinding

/**
 * Given to BaseFrameLayout to bind the inflated view as RibConfirmationBinding.
 */
internal object ConfirmationBindingFunction : (View) -> RibConfirmationBinding {
    override fun invoke(p0: View): RibConfirmationBinding {
        return RibConfirmationBinding.bind(p0)
    }
}
