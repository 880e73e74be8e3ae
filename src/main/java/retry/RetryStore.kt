package retry

import app.flow.StateViewModel
import app.customer.Place2 as Place
import kotlinx.coroutines.CoroutineDispatcher

class RetryStore(stateDispatcher: CoroutineDispatcher) : StateViewModel<RetryState>(stateDispatcher) {
  /**
   * Built on each access: retry off and no place.
   */
  override val initState: RetryState
    get() = RetryState(enableRetry = false, porterPlace = null)

  /**
   * The cast is unchecked. Kind 0 reads and returns a RetryState, so it holds.
   */
  @Suppress("UNCHECKED_CAST")
  suspend fun updateEnableRetryAndPorterPlace(enable: Boolean, porterPlace: Place?) =
      updateState(StateReducer(enable, porterPlace, 0) as (RetryState) -> RetryState)
}
