/*
 * State store starting from a default StabilityMarker, run on the supplied dispatcher.
 */
package app.compose.marker2

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class AppStateStore(dispatcher: CoroutineDispatcher) : StateViewModel<StabilityMarker>(dispatcher) {

    override val initState: StabilityMarker = StabilityMarker()
}
