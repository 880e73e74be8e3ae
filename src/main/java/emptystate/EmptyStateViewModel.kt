/*
 * Provides a state view model that starts from a default BreakupState and has no update methods of
 * its own.
 */
package emptystate

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class EmptyStateViewModel(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<BreakupState>(
    stateDispatcher = stateDispatcher
) {

    override val initState: BreakupState = BreakupState()

}
