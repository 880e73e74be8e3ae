/*
 * Routes the vehicle carousel by handing the binding's root view, the interactor and the parent
 * component to BaseRouter, adding no navigation of its own.
 */
package com.zenrevan.android.customerapp.loggedin.review.vehicles

import core.base.BaseRouter
import app.ui.binding2.VehicleCarouselBinding

class VehicleCarouselRouter(
    binding: VehicleCarouselBinding,
    interactor: VehicleCarouselInteractor,
    component: VehicleCarouselBuilder.VehicleCarouselParentComponent,
) : BaseRouter<VehicleCarouselView, VehicleCarouselInteractor, VehicleCarouselBuilder.VehicleCarouselParentComponent>(
    binding.root,
    interactor,
    component
)
