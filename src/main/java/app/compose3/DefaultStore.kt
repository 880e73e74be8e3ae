package app.compose3

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class DefaultStore(dispatcher: CoroutineDispatcher) :
    StateViewModel<StabilityMarker>(dispatcher) {

    /**
     * Built once per store, so initState returns this same instance on every call.
     */
    private val state = StabilityMarker()

    override val initState: StabilityMarker get() = state
}
