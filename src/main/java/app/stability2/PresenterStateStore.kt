/*
 * Holds StabilityMarker state on the given dispatcher, starting from a default StabilityMarker.
 */
package app.stability2

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class PresenterStateStore(
    stateDispatcher : CoroutineDispatcher
) : StateViewModel<StabilityMarker>(stateDispatcher) {
    override val initState: StabilityMarker = StabilityMarker()
}
