/*
 * A state view model whose only state is one StabilityMarker, created once per instance.
 */
package app.scheduling.state

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class SlotSelectionStateViewModel(
    stateDispatcher: CoroutineDispatcher,
) : StateViewModel<StabilityMarker>(stateDispatcher) {
    override val initState: StabilityMarker = StabilityMarker()
}
