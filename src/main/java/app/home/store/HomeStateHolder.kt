/*
 * Holds home screen state on the given dispatcher, starting from a new StabilityMarker, with no
 * further behaviour.
 */
package app.home.store

import androidx.compose.runtime.internal.StabilityInferred
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class HomeStateHolder(
  stateDispatcher: CoroutineDispatcher,
) : StateViewModel<StabilityMarker>(stateDispatcher) {
  override val initState: StabilityMarker = StabilityMarker()
}
