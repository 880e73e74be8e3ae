/*
 * Keeps a flag saying whether a back press can be handled, starting as false, and changes it
 * through the base state update.
 */
package ui.backpress

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class BackPressViewModel(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<BriveRaWebViewState>(stateDispatcher) {
    override val initState: BriveRaWebViewState = BriveRaWebViewState(false)

    /**
     * copy sets the first constructor property by position, and the updated state is returned.
     */
    suspend fun updateCanHandleBackPress(canHandleBackPress: Boolean): BriveRaWebViewState =
        updateState { state ->
            state.copy(canHandleBackPress)
        }
}
