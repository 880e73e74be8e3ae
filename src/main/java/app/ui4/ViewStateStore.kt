/*
 * StateViewModel over ComposeStabilityHolder starting from a default-built instance; the
 * dispatcher goes to the base class.
 */
package app.ui4

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class ViewStateStore(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<ComposeStabilityHolder>(stateDispatcher) {

    override val initState: ComposeStabilityHolder
        get() = ComposeStabilityHolder()
}
