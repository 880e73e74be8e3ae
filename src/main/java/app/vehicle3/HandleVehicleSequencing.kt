package app.vehicle3

import app.booking4.VehicleListState
import app.vehicleselection5.PelteRexState
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import vehicles.mapToVehiclesList

private class HandleVehicleSequencing(
    private val interactor: PelteRexInteractor,
    private val state: PelteRexState,
    private val request: QuotationsRequest
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val vehicleListState =
            interactor.getSequencedVehicles(state, interactor.bookingRequest.selectedService, request)
        val vehicles = vehicleListState.mapToVehiclesList()
        interactor.isBookingStarted = interactor.isVehiclesWithCategoriesPresent(vehicleListState)
        // Without categories the Loaded event carries an empty list, never null.
        val vehiclesWithCategory = when (vehicleListState) {
            is VehicleListState.VehiclesWithCategory -> vehicleListState.vehiclesWithCategory
            is VehicleListState.VehiclesWithoutCategory -> emptyList()
        }
        // Null when nothing is selected. If several are marked, the first one wins.
        val selectedVehicleId = vehicles.firstOrNull { it.isSelected }?.id
        interactor.orderLocationRepository.updateSequencedVehicleWithVariants(vehicles)
        // tryEmit does not suspend. If the events flow cannot take the value now, this Loaded
        // event is lost.
        interactor.vehicleSelectionEvents.tryEmit(
            VehicleSelectionParams.Loaded(
                vehicles,
                interactor.isEligibleForShowingFtuxNewVehicleAnimation(),
                selectedVehicleId,
                vehiclesWithCategory
            )
        )
        // The refresh runs without being awaited, so the retry alert is detached before it
        // completes.
        scope.launch {
            interactor.refreshDeliveryTimeRepo(vehicles)
        }
        interactor.router.detachLordeRex()
    }
}
