/*
 * Keeps a StabilityMarker view state in a StateViewModel running on the given dispatcher.
 */
package app.compose.stability

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class ViewStateStore(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<StabilityMarker>(stateDispatcher) {

    /**
     * As a getter, every read builds a fresh StabilityMarker.
     */
    override val initState: StabilityMarker
        get() = StabilityMarker()
}
