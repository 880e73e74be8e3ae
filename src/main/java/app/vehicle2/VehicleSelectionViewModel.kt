package app.vehicle2

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the variant chosen on the variant selection sheet, starting from the default one.
 */
class VehicleSelectionViewModel(
    dispatcher: CoroutineDispatcher,
    defaultSelectedVehicleId: Int,
) : StateViewModel<VehicleVariantSelectionState>(dispatcher) {
    override val initState: VehicleVariantSelectionState = VehicleVariantSelectionState(defaultSelectedVehicleId)

    suspend fun updateSelectedVehicle(id: Int): VehicleVariantSelectionState =
        updateState { it.copy(id) }
}
