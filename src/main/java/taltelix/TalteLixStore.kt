package taltelix

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the coin redemption sheet's state; it starts with no coins, not loading and no failed attempts.
 */
class TalteLixStore(state: CoroutineDispatcher) : StateViewModel<RenteRenState>(state) {

    override val initState: RenteRenState = RenteRenState(
        coins = 0,
        coinsValue = 0,
        redeemText = "",
        ctaText = "",
        tickerRedeemText = "",
        isLoading = false,
        retryCount = 0
    )

    suspend fun updatePorterCoinValues(
        coins: Int,
        coinsValue: Int,
        redeemText: String,
        ctaText: String,
        tickerRedeemText: String
    ): RenteRenState = updateState {
        it.copy(coins = coins, coinsValue = coinsValue, redeemText = redeemText, ctaText = ctaText, tickerRedeemText = tickerRedeemText)
    }

    suspend fun updateIsLoading(isLoading: Boolean): RenteRenState = updateState { it.copy(isLoading = isLoading) }

    suspend fun updateCanRetry(retryCount: Int): RenteRenState = updateState { it.copy(retryCount = retryCount) }
}
