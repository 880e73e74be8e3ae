/*
 * Routes the rental screen by passing its view, interactor and component unchanged to BaseRouter,
 * adding no behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental

import core.base.BaseRouter

class RentalRouter(
    view : RentalView,
    interactor: RentalInteractor,
    component: RentalBuilder.RentalComponent
) : BaseRouter<RentalView, RentalInteractor, RentalBuilder.RentalComponent>(view,interactor,component)
