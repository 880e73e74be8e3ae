/*
 * Keeps the cancel-order state on the given dispatcher. It starts at reason selection, with no
 * reason or comment, and with reasons mapped from the params. Each update copies one field through
 * updateState and returns the new state.
 */
package cancelorder2

import app.cancelorder.CancelOrderParams
import app.flow.StateViewModel
import app.mapper.toDM
import kotlinx.coroutines.CoroutineDispatcher

class CancelOrderStore(
    stateDispatcher : CoroutineDispatcher,
    val params : CancelOrderParams
) : StateViewModel<CancelOrderState>(dispatcher = stateDispatcher) {
    /**
     * The reasons are mapped once from the params, and none of the three update methods changes
     * them.
     */
    override val initState: CancelOrderState =
        CancelOrderState(CancellationStatus.ReasonSelection, null, null, params.cancelDetails.cancelableReason.toDM())

    suspend fun updateCancellationStatus(cancellationStatus : CancellationStatus) : CancelOrderState {
        return updateState { it.copy(cancellationStatus = cancellationStatus) }
    }

    suspend fun updateOtherComment(otherComment : String) : CancelOrderState {
        return updateState { it.copy(otherComments = otherComment) }
    }

    suspend fun updateSelectedReasonIndex(selectedReasonIndex : Int) : CancelOrderState {
        return updateState { it.copy(selectedReasonIndex = selectedReasonIndex) }
    }
}
