package app.config.marker

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A ViewModel holding a [StabilityMarker] state, starting from a fresh instance.
 */
class ReferrerStateStore(stateDispatcher: CoroutineDispatcher) :
    StateViewModel<StabilityMarker>(stateDispatcher) {
    /**
     * A getter: every read of initState builds a new StabilityMarker instance.
     */
    override val initState: StabilityMarker
        get() = StabilityMarker()
}
