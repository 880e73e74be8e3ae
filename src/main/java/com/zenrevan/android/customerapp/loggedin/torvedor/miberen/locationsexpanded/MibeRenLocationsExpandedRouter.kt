/*
 * Routes the expanded locations screen. The binding's root becomes the router's view, and the
 * interactor and component are handed to BaseRouter. The router also holds a modal router, made
 * from the factory with this router and the view provider.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locationsexpanded

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import app.ui.binding2.MibeRenLocationsExpandedBinding
import core.base.BaseRouter

/**
 * Router for the LocationsExpanded scope.
 */
class MibeRenLocationsExpandedRouter(
    binding: MibeRenLocationsExpandedBinding,
    interactor: MibeRenLocationsExpandedInteractor,
    component: MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider
) :
    BaseRouter<MibeRenLocationsExpandedView, MibeRenLocationsExpandedInteractor, MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedComponent>(
        binding.root,
        interactor,
        component
    ) {

    /**
     * The modal router is made during construction. It receives the router itself, so any modal
     * shown from this screen is tied to this router.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)
}
