package drarivex

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class ScreenStateHolder(
  stateDispatcher: CoroutineDispatcher,
) : StateViewModel<DrariVexState>(stateDispatcher) {
  /**
   * Each holder starts from a new default DrariVexState instance.
   */
  override val initState: DrariVexState = DrariVexState()
}
