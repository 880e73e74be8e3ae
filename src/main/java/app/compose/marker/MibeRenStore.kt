/*
 * Supplies one ComposeStabilityMarker, created once per store, as its StateViewModel's initial
 * state.
 */
package app.compose.marker

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class MibeRenStore(stateDispatcher: CoroutineDispatcher) :
    StateViewModel<ComposeStabilityMarker>(stateDispatcher) {
    val state = ComposeStabilityMarker()
    override val initState: ComposeStabilityMarker
        get() = state
}
