/*
 * Turns an inflated view into its VehicleDetailsBinding for the bottom sheet base class.
 */
package com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicledetails

import android.view.View
import app.ui.binding2.VehicleDetailsBinding

internal object BindingFactory : (View) -> VehicleDetailsBinding {

    override fun invoke(view: View): VehicleDetailsBinding {
        return VehicleDetailsBinding.bind(view)
    }
}
