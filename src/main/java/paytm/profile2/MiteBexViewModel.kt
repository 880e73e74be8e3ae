/*
 * Holds the balance screen state, which starts not loading and with a null balance. Each suspend
 * method copies the current state through updateState and changes only its own field, so the other
 * field keeps its value.
 */
package paytm.profile2

import app.flow.StateViewModel
import app.ui.res.Money
import kotlinx.coroutines.CoroutineDispatcher

class MiteBexViewModel(
  dispatcher: CoroutineDispatcher
) : StateViewModel<MiteBexState>(dispatcher) {

  override val initState: MiteBexState = MiteBexState(loading = false, balance = null)

  suspend fun showLoader(isLoading: Boolean) = updateState { it.copy(loading = isLoading) }

  suspend fun updateBalance(balance: Money?) = updateState { it.copy(balance = balance) }
}
