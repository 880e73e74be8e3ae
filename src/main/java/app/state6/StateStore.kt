/*
 * Gives a state view model its dispatcher and a newly built default StabilityHolder as its initial
 * state.
 */
package app.state6

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class StateStore(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<StabilityHolder>(
    stateDispatcher
) {
    override val initState: StabilityHolder
        get() = StabilityHolder()
}
