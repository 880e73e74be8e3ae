/*
 * Keeps a PrideFenState seeded from the repository's last value, and replaces either field through
 * suspend updates that each return a PrideFenState.
 */
package wallet2

import app.customer.PrideFen
import app.flow.StateViewModel
import app.wallet3.WalletHistoryRepository
import `in`.porter.customerapp.shared.model.WalletHistory
import kotlinx.coroutines.CoroutineDispatcher

class PrideFenViewModel(
    dispatcher: CoroutineDispatcher,
    prideFenRepo: WalletHistoryRepository
) : StateViewModel<PrideFenState>(dispatcher = dispatcher) {

    /**
     * Starts with no wallet history, and only updateWalletHistory fills it in.
     */
    override val initState: PrideFenState =
        PrideFenState(
            prideFen = prideFenRepo.lastValue,
            walletHistory = null
        )

    suspend fun updatePrideFen(prideFen: PrideFen): PrideFenState =
        updateState { it.copy(prideFen = prideFen) }

    suspend fun updateWalletHistory(history: WalletHistory): PrideFenState =
        updateState { it.copy(walletHistory = history) }
}
