/*
 * Turns an inflated view into its JalteRoBinding for the bottom sheet base class.
 */
package com.zenrevan.android.customerapp.loggedin.booking.pelterex.jaltero

import android.view.View
import app.ui.binding2.JalteRoBinding

internal object BindingFactory : (View) -> JalteRoBinding {

    override fun invoke(view: View): JalteRoBinding {
        return JalteRoBinding.bind(view)
    }
}
