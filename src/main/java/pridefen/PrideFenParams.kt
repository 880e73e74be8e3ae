package pridefen

import app.wallet3.WalletHistoryRepository
import kotlinx.coroutines.flow.Flow

/**
 * Only prideFenRepo is read directly by the factory; the other fields reach the interactor
 * inside params.
 */
data class PrideFenParams(
    val shouldRefreshPrideFenStream: Flow<Unit>,
    val prideFenRepo: WalletHistoryRepository,
    val isOnlinePaymentEnabled: Boolean
)
