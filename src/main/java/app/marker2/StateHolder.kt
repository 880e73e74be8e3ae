/*
 * Holds ComposeStability state on the given dispatcher, starting from a default ComposeStability
 * instance.
 */
package app.marker2

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class StateHolder (
    dispatcher: CoroutineDispatcher
) : StateViewModel<ComposeStability> (
    dispatcher = dispatcher
){
    override val initState: ComposeStability = ComposeStability()
}
