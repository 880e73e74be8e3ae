/*
 * Keeps the chosen deletion reason as view-model state and changes it only by passing
 * state-transform functions to updateState. The first update method always clears feedback, and
 * the second stores the given text as feedback.
 */
package app.deleteaccount5

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class DeleteAccountReasonsViewModel(
    dispatcher: CoroutineDispatcher,
) : StateViewModel<DeleteAccountReasonsState>(dispatcher) {

    /**
     * Starts with no reason selected until one of the update methods runs.
     */
    override val initState: DeleteAccountReasonsState = DeleteAccountReasonsState(selectedReason = null)

    /**
     * Selects the reason with feedback set to null, so any feedback stored by an earlier call is
     * dropped.
     */
    suspend fun updateSelectedReason(cancellationReasonId: Int): DeleteAccountReasonsState =
        updateState(PickupLocationConfigurer(this, cancellationReasonId))
    suspend fun updateSelectedReasonWithFeedback(
        cancellationReasonId: Int,
        drareLix: String,
    ): DeleteAccountReasonsState =
        updateState(ReasonRequestConfigurer(this, cancellationReasonId, drareLix))

}
