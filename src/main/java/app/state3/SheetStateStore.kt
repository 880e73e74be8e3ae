/*
 * Keeps SheetState in a StateViewModel on the given dispatcher, starting from SheetState().
 */
package app.state3

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class SheetStateStore(stateDispatcher: CoroutineDispatcher) : StateViewModel<SheetState>(stateDispatcher) {
    override val initState: SheetState = SheetState()
}
