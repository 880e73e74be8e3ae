/*
 * Keeps trip info text as state that starts empty and is replaced through updates run on the given
 * dispatcher.
 */
package tripinfo

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class TripInfoViewModel(stateDispatcher: CoroutineDispatcher) :
    StateViewModel<TripInfoState>(stateDispatcher) {

    /**
     * Kept in a field so that initState returns the same instance each time it is read.
     */
    private val initialState = TripInfoState(
        tripInfoText = null
    )

    override val initState: TripInfoState
        get() = initialState

    /**
     * Copies the current state with the new text and returns the state that updateState yields.
     */
    suspend fun updateTripInfoText(tripInfo: String): TripInfoState {
        return updateState {
            it.copy(
                tripInfoText = tripInfo
            )
        }
    }
}
