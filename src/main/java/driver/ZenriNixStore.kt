package driver

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class ZenriNixStore internal constructor(
  stateDispatcher: CoroutineDispatcher,
) : StateViewModel<ZenriNixTimeState>(stateDispatcher) {

  private val defaultState = ZenriNixTimeState(
    isZenriNixTimeEnabled = false,
    isAssignToDriverOrderFlowActive = false
  )

  /**
   * Both flags start false.
   */
  override val initState: ZenriNixTimeState get() = defaultState

  /**
   * Changes only isZenriNixTimeEnabled. isAssignToDriverOrderFlowActive keeps its current
   * value.
   */
  suspend fun updateZenriNixSelection(isZenriNixTimeEnabled: Boolean): ZenriNixTimeState {
    return updateState {
      copy(isZenriNixTimeEnabled = isZenriNixTimeEnabled)
    }
  }

}
