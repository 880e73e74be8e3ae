/*
 * Keeps RetryState in a StateViewModel, starting with retry off and no place, and updates both
 * fields through one updateState copy.
 */
package retry

import app.flow.StateViewModel
import app.customer.Place2 as Place
import kotlinx.coroutines.CoroutineDispatcher

class RetryStore(stateDispatcher: CoroutineDispatcher) : StateViewModel<RetryState>(stateDispatcher) {
  override val initState: RetryState
    get() = RetryState(enableRetry = false, porterPlace = null)

  suspend fun updateEnableRetryAndPorterPlace(enable: Boolean, porterPlace: Place?) =
      updateState { it.copy(enableRetry = enable, porterPlace = porterPlace) }
}
