package driver

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class ZenriNixStore internal constructor(
  stateDispatcher: CoroutineDispatcher,
) : StateViewModel<ZenriNixTimeState>(stateDispatcher) {

  private val defaultState = ZenriNixTimeState(false, false)

  /**
   * Both flags start false.
   */
  override val initState: ZenriNixTimeState get() = defaultState

  /**
   * True selects the standard option and false the custom one; the two flags stay opposite.
   */
  suspend fun updateZenriNixSelection(isZenriNixTimeEnabled: Boolean): ZenriNixTimeState {
    return updateState {
      it.copy(isZenriNixTimeEnabled, !isZenriNixTimeEnabled)
    }
  }

}
