/*
 * A StateViewModel holding AwarenessState on the given dispatcher, starting from a default
 * AwarenessState.
 */
package app.connectivity.state

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class ConnectivityStore(stateDispatcher: CoroutineDispatcher) :
    StateViewModel<AwarenessState>(stateDispatcher) {
    override val initState = AwarenessState()
}
