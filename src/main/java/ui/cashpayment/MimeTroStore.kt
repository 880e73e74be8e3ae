package ui.cashpayment

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Keeps a MimeTroState that starts with paidInCash null and changes only through updatePaidInCash.
 */
class MimeTroStore constructor(stateDispatcher: CoroutineDispatcher) : StateViewModel<MimeTroState>(stateDispatcher) {

    override val initState: MimeTroState = MimeTroState(
        paidInCash = null
    )

    /**
     * Copies the current state with the new flag through updateState and returns the resulting
     * state.
     */
    suspend fun updatePaidInCash(paidInCash: Boolean): MimeTroState {
        return updateState { paidInCashState ->
            paidInCashState.copy(paidInCash = paidInCash)
        }
    }

}
