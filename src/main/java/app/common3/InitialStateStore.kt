/*
 * Holds a StabilityMarker state on the given dispatcher, starting from a default-constructed
 * StabilityMarker.
 */
package app.common3

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class InitialStateStore(
    stateDispatcher: CoroutineDispatcher,
) : StateViewModel<StabilityMarker>(dispatcher = stateDispatcher) {
    override val initState: StabilityMarker = StabilityMarker()
}
