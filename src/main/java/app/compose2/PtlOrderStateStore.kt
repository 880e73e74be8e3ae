/*
 * Holds a state view model over StabilityMarker, whose initial-state getter builds a new
 * StabilityMarker on every read.
 */
package app.compose2

import androidx.compose.runtime.internal.StabilityInferred
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class PtlOrderStateStore constructor(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<StabilityMarker>(stateDispatcher) {

    override val initState: StabilityMarker
        get() = StabilityMarker()
}
