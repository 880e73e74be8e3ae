/*
 * Holds a CancelTripState that starts with both fields null; each suspend updater passes
 * updateState a copy of the state with just one field replaced.
 */
package app.cancel2

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class CancelTripViewModel(
    dispatcher: CoroutineDispatcher
) : StateViewModel<CancelTripState>(dispatcher) {

    override val initState = CancelTripState(null, null)

    suspend fun updateSelectedReasonIndex(index: Int) =
        updateState { it.copy(selectedReasonIndex = index) }

    suspend fun updateComment(comment: String) =
        updateState { it.copy(comment = comment) }
}
