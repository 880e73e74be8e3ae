/*
 * Applies newly received VeldaLia service configs. They are always stored in the reducer first.
 * When both vehicle details and selection status are loaded, the icon is also preloaded, the
 * selection status is rebuilt, and the listener is told which vehicle is selected.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection

import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigs
import kotlinx.coroutines.flow.first
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams
import app.vehicleselection2.VehicleSelectionState

internal class VeldaLiaListingContinuation(
    private val interactor: VehicleSelectionInteractor,
    private val handler: VehicleSelectionInteractor.VeldaLiaServiceHandler,

    ) {
    suspend operator fun invoke(configs: VeldaLiaServiceConfigs?) {
        interactor.reducer.updateVeldaLiaServiceConfigs(configs)
        val vehicleSelectionState = interactor.currState.vehicleSelectionStatus
        // first() suspends until the details stream emits once and then uses only that value.
        val parameters = interactor.params.vehicleDetailsStream.first()
        // The selection is only rebuilt once both vehicle details and selection status are loaded
        if (parameters is VehicleSelectionParams.Loaded && vehicleSelectionState is VehicleSelectionState.VehicleSelectionStatus.Loaded) {
            // configs may be null, and the safe call then passes null cardConfigs to the preload.
            handler.preLoadVeldaLiaIcon(configs?.cardConfigs)
            val vehicleStatus = interactor.getVehicleStatus(
                vehicles = interactor.currState.spotVehicleDetails,
                isAnimationFeatureEnabled = vehicleSelectionState.canShowFtuxVehicleNewTag,
                vehiclesWithCategory = vehicleSelectionState.vehiclesWithCategory,
                animationShownCount = vehicleSelectionState.defaultSelectedVehicleId
            )
            interactor.reducer.updateVehicleSelectionStatus(vehicleSelectionStatus = vehicleStatus)
            val vehicle = interactor.getSelectedVehicle(
                vehicles = interactor.currState.spotVehicleDetails
            )
            // Compares the selected id with its initial selection. If no vehicle is selected, both
            // sides are null, so isChanged is false.
            val isChanged = vehicle?.id != vehicle?.initSelectedVehicleId
            interactor.listener.onVehicleSelection(
                vehicle,
                isChanged
            )
        }
    }
}
