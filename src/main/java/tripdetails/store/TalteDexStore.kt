/*
 * Holds screen state of type CancellationState on the given dispatcher, starting from a freshly
 * constructed default instance.
 */
package tripdetails.store

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher
import stability2.ComposeStabilityMarker as CancellationState

class TalteDexStore(
    stateDispatcher: CoroutineDispatcher,
) : StateViewModel<CancellationState>(stateDispatcher) {

    override val initState: CancellationState = CancellationState()
}
