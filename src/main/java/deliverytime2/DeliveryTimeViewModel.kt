/*
 * Holds the selected delivery-time option as state, starting from NONE, and replaces just that
 * field on each update.
 */
package deliverytime2

import app.fare2.FareDisplayMode
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class DeliveryTimeViewModel(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<DeliveryTimeState>(stateDispatcher) {

    /**
     * Built once per instance, so initState returns the same object on every read.
     */
    private val initialState: DeliveryTimeState = DeliveryTimeState(FareDisplayMode.NONE)

    override val initState: DeliveryTimeState
        get() = initialState

    suspend fun updateSelectedDeliveryTimeOption(deliveryTimeOption: FareDisplayMode): DeliveryTimeState {
        return updateState { state -> state.copy(selectedDeliveryTimeOption = deliveryTimeOption) }
    }
}
