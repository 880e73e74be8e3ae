/*
 * Immutable state for vehicle selection, which VehicleSelectionStore replaces through copy. The
 * sealed status separates Initial, which carries no data, from Loaded, which holds the vehicle
 * lists, the sheet expansion state and the selection ids.
 */
package app.vehicleselection2

import app.booking4.VehicleDetail
import app.booking4.VehicleWithCategoryDetails
import app.order.vas.ExpansionState
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigs

public data class VehicleSelectionState(
  val vehicleSelectionStatus: VehicleSelectionStatus,
  val spotVehicleDetails: List<VehicleDetail>,
  val canShowNewVehicleSlideAnimation: Boolean,
  val veldaLiaServiceConfigs: VeldaLiaServiceConfigs?,
) {
  public sealed class VehicleSelectionStatus() {
    public object Initial : VehicleSelectionStatus()

    /**
     * Both id fields are nullable, so a Loaded status can have no selected vehicle or no default.
     */
    public data class Loaded(
      val vehicles: List<VehicleDetail>,
      val bottomSheetState: ExpansionState,
      val selectedVehicleId: Int?,
      val canShowFtuxVehicleNewTag: Boolean,
      val defaultSelectedVehicleId: Int?,
      val vehiclesWithCategory: List<VehicleWithCategoryDetails>
    ) : VehicleSelectionStatus()
  }
}
