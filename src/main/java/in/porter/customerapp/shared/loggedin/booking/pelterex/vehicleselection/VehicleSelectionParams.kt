/*
 * Holds the inputs for the vehicle selection interactor: streams of vehicle lists, bottom sheet
 * states and service configs, plus feature flags, the ftux variant, a selection history source and
 * a state listener.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection

import app.analytics9.ChildStateListener
import app.booking4.VehicleDetail
import app.booking4.VehicleWithCategoryDetails
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigs
import kotlinx.coroutines.flow.Flow
import app.vehicleselection3.VehicleSelectionView2
import app.order.vas.ExpansionState
import variant.Variant

data class VehicleSelectionParams(
    val vehicleDetailsStream: Flow<State>,
    val bottomSheetStateStream: Flow<ExpansionState>,
    val canShowNewVehicleSelection: Boolean,
    val ftuxVariant: Variant?,
    val isBookAnyEnabled: Boolean,
    val maxTimeSelectedVehicleRepo: VehicleSelectionView2,
    val isBookAnyAnimFeatureEnabled: Boolean,
    val screenStateEventTracker: ChildStateListener,
    val veldaLiaServiceConfigsStream: Flow<VeldaLiaServiceConfigs>,
) {
    /**
     * The interactor maps Empty to an Initial status. It filters a Loaded state's vehicles and
     * uses its tag flag, default id and category grouping to build the displayed status.
     */
    sealed class State

    object Empty : State()

    data class Loaded(
        val vehicles: List<VehicleDetail>,
        val canShowNewVehicleTag: Boolean,
        val defaultSelectedVehicleId: Int?,
        val vehiclesWithVehicleWithCategoryDetails: List<VehicleWithCategoryDetails>
    ) : State()
}
