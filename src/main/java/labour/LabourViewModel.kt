/*
 * Keeps a LabourState in a StateViewModel, starting from empty maps, null order info and status,
 * and a Gone selected position. Each suspend method swaps in one field through updateState and
 * copy, and keeps the rest.
 */
package labour

import app.booking.options.PorterAssistState
import app.booking.options.VasState
import app.flow.StateViewModel
import app.insets.ViewState2
import app.labour.order.LabourOrderInfo
import kotlinx.coroutines.CoroutineDispatcher
import app.subscription.ApiSubscriptionStatus

class LabourViewModel(stateDispatcher: CoroutineDispatcher) : StateViewModel<LabourState>(stateDispatcher) {

    override val initState: LabourState = LabourState(
        vehicleIdToServicesMap = mapOf(),
        orderInfo = null,
        status = null,
        selectedVehiclePosition = ViewState2.Gone,
        vehicleIdToPorterAssistMap = mapOf()
    )

    /**
     * Replaces the whole map rather than merging, so vehicle ids missing from the argument are
     * dropped.
     */
    suspend fun updateVehicleIdToServicesMap(vehicleIdToServicesMap: Map<Int, List<VasState>>) = updateState {
        it.copy(vehicleIdToServicesMap = vehicleIdToServicesMap)
    }

    /**
     * The parameter is non-null, so once order info is set, nothing here can reset it to null.
     */
    suspend fun updateOrderInfo(orderInfo: LabourOrderInfo) = updateState { it.copy(orderInfo = orderInfo) }

    suspend fun updateStatus(status: ApiSubscriptionStatus) = updateState { it.copy(status = status) }

    suspend fun updateSelectedVehiclePosition(selectedVehiclePosition: ViewState2) = updateState {
        it.copy(selectedVehiclePosition = selectedVehiclePosition)
    }

    /**
     * Like the services map, the whole porter assist map is replaced, not merged.
     */
    suspend fun updateVehicleIdToPorterAssistMap(vehicleIdToPorterAssistMap: Map<Int, PorterAssistState>) = updateState {
        it.copy(vehicleIdToPorterAssistMap = vehicleIdToPorterAssistMap)
    }
}
