/*
 * State holder for Stability that starts from a default Stability.
 */
package app.selleLio

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class StateStore(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<Stability>(
    stateDispatcher
) {
    override val initState: Stability
        get() = _initialState

    /**
     * One instance per store, so every initState read returns it.
     */
    private val _initialState = Stability()

}
