package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection

import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigs
import kotlinx.coroutines.flow.first
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams
import app.vehicleselection2.VehicleSelectionState

internal class VeldaLiaListingContinuation(
    private val interactor: VehicleSelectionInteractor,
    private val handler: VehicleSelectionInteractor.VeldaLiaListingHandler,

    ) {
    suspend operator fun invoke(configs: VeldaLiaServiceConfigs?) {
        // Configs are stored even when null or when the selection is not loaded yet.
        interactor.reducer11.updateVeldaLiaServiceConfigs(configs)
        val vehicleSelectionState = interactor.currState.vehicleSelectionStatus
        // Suspends until the vehicle details stream emits.
        val parameters = interactor.params11.vehicleDetailsStream.first()
        // The selection is only rebuilt once both vehicle details and selection status are loaded
        if (parameters is VehicleSelectionParams.Loaded && vehicleSelectionState is VehicleSelectionState.Loaded) {
            handler.preLoadVeldaLiaIcon(configs?.cardConfigs)
            // Recomputed after the configs are stored, from the current state.
            val vehicleStatus = interactor.getVehicleStatus(
                vehicleDetails = interactor.currState.spotVehicleDetails,
                canShowFtuxTag = vehicleSelectionState.canShowFtuxVehicleNewTag,
                vehiclesWithCategory = vehicleSelectionState.vehiclesWithCategory,
                defaultSelectedVehicleId = vehicleSelectionState.defaultSelectedVehicleId
            )
            interactor.reducer11.updateVehicleSelectionStatus(vehicleStatus = vehicleStatus)
            // Read after the status update, so it comes from the rebuilt selection.
            val vehicle = interactor.getSelectedVehicle(
                vehicleDetails = interactor.currState.spotVehicleDetails
            )
            // With no selected vehicle both sides are null, so isChanged is false.
            val isChanged = vehicle?.id != vehicle?.initSelectedVehicleId
            interactor.listener.onVehicleSelection(
                vehicle = vehicle,
                isChanged = isChanged
            )
        }
    }
}
