/*
 * Binds the location details bottom screen to BaseRouter, with the binding's root view as the
 * router's view, together with the interactor and component; it adds no members of its own.
 */
package app.locationdetails2

import app.ui.binding2.LocationDetailsBottomBinding
import com.zenrevan.android.customerapp.loggedin.locationdetails.bottom.LocationDetailsBottomInteractor
import com.zenrevan.android.customerapp.loggedin.locationdetails.bottom.LocationDetailsBottomView
import core.base.BaseRouter

class LocationDetailsBottomRouter internal constructor(
    binding: LocationDetailsBottomBinding,
    interactor: LocationDetailsBottomInteractor,
    component: LocationDetailsBottomBuilder.BuilderComponent
) : BaseRouter<LocationDetailsBottomView, LocationDetailsBottomInteractor, LocationDetailsBottomBuilder.BuilderComponent>(
    binding.root,
    interactor,
    component
)
