/*
 * A state view model running on the given dispatcher that starts from a default StabilityMarker.
 */
package app.stability

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class StateStore constructor(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<StabilityMarker>(stateDispatcher) {
    override val initState: StabilityMarker = StabilityMarker()
}
