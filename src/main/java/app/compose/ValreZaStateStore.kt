/*
 * A state view model whose initial state is a fresh ComposeStabilityMarker.
 */
package app.compose

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class ValreZaStateStore(dispatcher: CoroutineDispatcher) : StateViewModel<ComposeStabilityMarker>(dispatcher){
  override val initState: ComposeStabilityMarker = ComposeStabilityMarker()

}
