package reschedule.state

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher
import stability2.ComposeStabilityMarker

/**
 * The reschedule popup keeps no state of its own: its view model follows from the popup params.
 */
class RescheduleDraftTripStateStore(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<ComposeStabilityMarker>(stateDispatcher) {

    override val initState: ComposeStabilityMarker
        get() = ComposeStabilityMarker()
}
