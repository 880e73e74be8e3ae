package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection

import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams.Empty
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams.Loaded
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams.State
import app.velbenix.VehicleListFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import loading.LoadingPresenter
import app.vehicleselection2.VehicleSelectionState
import app.vehicleselection2.VehicleSelectionStore

/**
 * Keeps the vehicle-selection store in step with the vehicle stream. Results go to the presenter,
 * the store and, last, the parent listener.
 */
internal class VehicleSelectionInteractor(
    scope: CoroutineScope,
    private val store: VehicleSelectionStore,
    private val presenter: LoadingPresenter,
    private val listener: VehicleSelectionListener
) : CoroutineScope by scope {

    private inner class VehicleStreamHandler {
        @Suppress("ReturnCount")
        suspend operator fun invoke(state: State) {
            when (state) {
                // An empty stream resets the store to Initial. The listener is not called, so the
                // parent keeps its last selection.
                Empty -> {
                    store.updateVehicleSelectionStatus(VehicleSelectionState.Initial)
                    return
                }
                is Loaded -> {
                    state.run {
                        // The default id is resolved against the full list, before VAS vehicles
                        // are filtered out.
                        val defaultId = getDefaultSelectedVehicleID(defaultSelectedVehicleId, state.vehicles)
                        val vehiclesToBeDisplayed = getFilteredVehicles(state.vehicles, defaultId)
                        // VAS vehicles are left out of the displayed list
                        val filteredVehicles = VehicleListFilter.run {
                            filterOutByVehicleIds(
                                vehicleList = vehiclesToBeDisplayed,
                                vehicleIds = getVasVehicleIdsFromVehicles(vehiclesToBeDisplayed)
                            )
                        }
                        // Icons are preloaded only for the vehicles that will be shown, after the
                        // VAS filter.
                        presenter.preloadVehicleIcons(filteredVehicles.map { it.icon.iconsV2 })
                        store.updateSpotVehicleDetails(filteredVehicles)
                        val module =
                            getVehicleStatus(
                                filteredVehicles,
                                canShowNewVehicleTag,
                                defaultId,
                                vehiclesWithVehicleWithCategoryDetails
                            )
                        // The store gets the new status before the parent is told of the
                        // selection.
                        store.updateVehicleSelectionStatus(module)
                        val selectedVehicle = getSelectedVehicle(filteredVehicles)
                        logDefaultSelectedVehicleId(selectedVehicle)
                        logDifferentVehicleList(filteredVehicles)
                        // reflect it to the parent
                        val hasVehicleSelectionChanged = selectedVehicle?.id != selectedVehicle?.initSelectedVehicleId
                        listener.onVehicleSelection(selectedVehicle, hasVehicleSelectionChanged)
                    }
                }
            }
        }
    }

    private inner class VehicleInfoTapHandler {
        suspend operator fun invoke(vehicleId: Int) {
            // Logging and tracking run as separate coroutines that are not awaited, so tap
            // handling goes ahead without them.
            launch {
                vehicleInfoLog(vehicleId)
            }
            launch {
                vehicleInfoTrack(vehicleId)
            }
            handleVehicleInfoTap(vehicleId)
        }
    }
}
