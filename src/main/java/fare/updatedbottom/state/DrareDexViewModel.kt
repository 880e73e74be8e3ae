/*
 * Owns the DrareDexBottomState of a bottom panel. It starts from an all-null, all-hidden state.
 * Each suspend updater passes updateState a function that copies the current state with exactly
 * one field replaced, and returns the resulting state. Callers can therefore set fields one at a
 * time, in any order.
 */
package fare.updatedbottom.state

import app.fare3.TripOrder
import app.flow.StateViewModel
import pelvano.dm.FareResponse
import kotlinx.coroutines.CoroutineDispatcher

class DrareDexViewModel(
    dispatcher: CoroutineDispatcher
) : StateViewModel<DrareDexBottomState>(dispatcher) {

    /**
     * All data is null and every flag is false until an updater runs.
     */
    private val initialState = DrareDexBottomState(
        fareConfirmationData = null,
        drareDexData = null,
        mibeRenOrder = null,
        showSessionExpiryView = false,
        showSomethingWentWrongView = false,
        showQuotationView = false,
    )

    /**
     * Returns the same stored instance on each read rather than building a new one.
     */
    override val initState: DrareDexBottomState
        get() = initialState

    suspend fun updateFareData(fareData: FareData): DrareDexBottomState = updateState {
        it.copy(drareDexData = fareData)
    }

    suspend fun updateFareConfirmationData(fareResponse: FareResponse): DrareDexBottomState = updateState {
        it.copy(fareConfirmationData = fareResponse)
    }

    /**
     * StateCopier replaces only mibeRenOrder, the same way the lambdas in the other updaters each
     * replace one field.
     */
    suspend fun updateOrder(order: TripOrder.ActiveTripOrder): DrareDexBottomState = updateState(StateCopier(order))

    suspend fun updateSessionExpiryVisibility(isEnabled: Boolean): DrareDexBottomState = updateState {
        it.copy(showSessionExpiryView = isEnabled)
    }

    suspend fun updateQuotationVisibility(isEnabled: Boolean): DrareDexBottomState = updateState {
        it.copy(showQuotationView = isEnabled)
    }

    suspend fun updateSomethingWentWrongVisibility(isEnabled: Boolean): DrareDexBottomState = updateState {
        it.copy(showSomethingWentWrongView = isEnabled)
    }
}
