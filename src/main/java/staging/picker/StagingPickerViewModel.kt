/*
 * View model whose state starts with no deeplink headers; updateFlashInfo replaces them through
 * the base class's updateState.
 */
package staging.picker

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class StagingPickerViewModel(
  dispatcher: CoroutineDispatcher,
) : StateViewModel<StagingPickerState>(dispatcher) {

  private val state = StagingPickerState(flashHeadersFromDeeplink = null)

  /**
   * Only the headers field changes; copy keeps the rest of the current state.
   */
  suspend fun updateFlashInfo(headersFromDeeplink: String) = updateState {
    it.copy(
      flashHeadersFromDeeplink = headersFromDeeplink,
    )
  }

  override val initState: StagingPickerState
    get() = state
}
