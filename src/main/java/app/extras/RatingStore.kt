/*
 * Holds a StateViewModel whose starting state is a default ComposeMarker, passing the given
 * dispatcher through.
 */
package app.extras

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class RatingStore(dispatcher: CoroutineDispatcher) :
    StateViewModel<ComposeMarker>(dispatcher) {
  override val initState: ComposeMarker = ComposeMarker()
}
