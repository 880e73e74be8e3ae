/*
 * StateViewModel over ComposeStabilityMarker whose initial state is a default-built instance; the
 * dispatcher goes to the base class.
 */
package app.design

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class CancelOrderStateStore(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<ComposeStabilityMarker>(stateDispatcher) {

    /**
     * A getter, so each read builds a new instance.
     */
    override val initState: ComposeStabilityMarker
        get() = ComposeStabilityMarker()
}
