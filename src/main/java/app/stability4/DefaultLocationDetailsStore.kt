/*
 * Holds a StabilityHolder as state; the initState getter builds a new one on every read.
 */
package app.stability4

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class DefaultLocationDetailsStore(stateDispatcher: CoroutineDispatcher) : StateViewModel<StabilityHolder>(stateDispatcher) {

    override val initState get() = StabilityHolder()

}
