package app.compose3

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class DefaultStore(dispatcher: CoroutineDispatcher) :
    StateViewModel<StabilityMarker>(dispatcher) {

    /**
     * Built once per store, so getInitState returns this same instance on every call.
     */
    private val state = StabilityMarker()

    override fun getInitState(): StabilityMarker = state
}
