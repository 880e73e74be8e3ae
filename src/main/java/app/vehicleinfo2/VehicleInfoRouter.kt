/*
 * Router for the vehicle-info screen. It uses the inflated binding's root as its view and holds
 * the component built by VehicleInfoBuilder. During construction it also creates a ModalRouter2
 * from ModalElemFactory, tied to this router and the screen's view provider.
 */
package app.vehicleinfo2

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import app.ui.binding2.VehicleInfoBinding
import com.zenrevan.android.customerapp.loggedin.vehicle.VehicleInfoInteractor
import com.zenrevan.android.customerapp.loggedin.vehicle.VehicleInfoView
import core.base.BaseRouter

class VehicleInfoRouter (
  binding: VehicleInfoBinding,
  interactor: VehicleInfoInteractor,
  component: VehicleInfoBuilder.VehicleInfoBuildComponent,
  modalFactory: ModalElemFactory,
  viewProvider: BaseViewProvider
) :
  BaseRouter<VehicleInfoView, VehicleInfoInteractor, VehicleInfoBuilder.VehicleInfoBuildComponent>(
    view = binding.root,
    interactor = interactor,
    component = component
  ) {
  /**
   * Property initializers run after BaseRouter's constructor, so this is already set up as a
   * router when it is passed to create.
   */
  val modal: ModalRouter2 = modalFactory.create(
    this, viewProvider
  )
}
