/*
 * Keeps a CashOnDeliveryState on the given dispatcher, starting empty. Each update method copies
 * the current state, changes one field through updateState and returns what updateState yields.
 */
package cashondelivery

import app.flow.StateViewModel
import app.booking.options.CashOnDelivery2
import app.order4.CashOnDeliveryOrderInfo
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class CashOnDeliveryViewModel(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<CashOnDeliveryState>(stateDispatcher) {
    /**
     * Has no vehicle entries and null order info until the update methods run.
     */
    override val initState: CashOnDeliveryState = CashOnDeliveryState(
        vehicleIdToDeliveryNoteMap = emptyMap(),
        orderInfo = null
    )

    /**
     * Replaces the whole map rather than merging, so vehicle ids missing from the argument are
     * dropped.
     */
    suspend fun updateVehicleIdToCashOnDeliveryMap(map: Map<Int, List<CashOnDelivery2>>): CashOnDeliveryState {
        return updateState { it.copy(vehicleIdToDeliveryNoteMap = map) }
    }

    suspend fun updateOrderInfo(orderInfo: CashOnDeliveryOrderInfo): CashOnDeliveryState {
        return updateState { it.copy(orderInfo = orderInfo) }
    }
}
