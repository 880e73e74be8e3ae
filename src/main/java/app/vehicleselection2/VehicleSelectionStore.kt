/*
 * Holds VehicleSelectionState in a StateViewModel that runs on the given dispatcher. It starts
 * with an Initial status, no spot vehicles, no service configs and the slide animation enabled.
 * Each suspend updater passes a copy to updateState that changes exactly one field and keeps the
 * rest, then returns the resulting state.
 */
package app.vehicleselection2

import app.flow.StateViewModel
import app.booking4.VehicleDetail
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigs
import kotlinx.coroutines.CoroutineDispatcher

public class VehicleSelectionStore (dispatcher: CoroutineDispatcher) :
  StateViewModel<VehicleSelectionState>(dispatcher) {

  override val initState: VehicleSelectionState =
    VehicleSelectionState(
      vehicleSelectionStatus = VehicleSelectionState.VehicleSelectionStatus.Initial,
      spotVehicleDetails = emptyList(),
      canShowNewVehicleSlideAnimation = true,
      veldaLiaServiceConfigs = null
    )

  public suspend fun  updateVehicleSelectionStatus(vehicleSelectionStatus: VehicleSelectionState.VehicleSelectionStatus):VehicleSelectionState = updateState { it.copy(vehicleSelectionStatus = vehicleSelectionStatus) }


  /**
   * Passing null clears any configs stored earlier.
   */
  public suspend fun updateVeldaLiaServiceConfigs(veldaLiaServiceConfigs: VeldaLiaServiceConfigs?): VehicleSelectionState
          = updateState { it.copy(veldaLiaServiceConfigs = veldaLiaServiceConfigs) }

  public suspend fun updateCanShowNewVehicleAnimation(newVehicleAnim:Boolean):VehicleSelectionState
          = updateState { it.copy(canShowNewVehicleSlideAnimation = newVehicleAnim) }

  public suspend fun updateSpotVehicleDetails(spotVehicles: List<VehicleDetail>):VehicleSelectionState
          = updateState { it.copy(spotVehicleDetails = spotVehicles) }


}
