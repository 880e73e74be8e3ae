/*
 * Stateless function object that maps a View to its ConfirmLocationBinding through bind, and which
 * ConfirmationView passes to BaseFrameLayout.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation

import android.view.View
import app.ui.binding2.ConfirmLocationBinding as RibConfirmationBinding

internal object ConfirmationBindingFunction : (View) -> RibConfirmationBinding {
    override fun invoke(p0: View): RibConfirmationBinding {
        return RibConfirmationBinding.bind(p0)
    }
}
