/*
 * State holder for Stability whose initState getter builds a new default Stability on each read.
 */
package app.torvoVan

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class InitStateStore(stateDispatcher: CoroutineDispatcher) :
    StateViewModel<Stability>(stateDispatcher) {
    override val initState: Stability
        get() = Stability()
}
