/*
 * Router for the vehicle details screen, passing its view, interactor and component to BaseRouter
 * and owning a modal made for it.
 */
package app.vehicledetails

import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicledetails.VehicleDetailsInteractor
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicledetails.VehicleDetailsView
import core.base.BaseRouter

class VehicleDetailsRouter(
    view: VehicleDetailsView,
    interactor: VehicleDetailsInteractor,
    component: VehicleDetailsBuilder.VehicleDetailsComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<VehicleDetailsView, VehicleDetailsInteractor, VehicleDetailsBuilder.VehicleDetailsComponent>(view, interactor, component) {

    /**
     * The modal is created once, during construction, from this router and the view provider
     * supplied by the module.
     */
    val modal = modalFactory.create(this, viewProvider)
}
