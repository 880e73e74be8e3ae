package mirarex

import composite.repo.ValueStream
import redeem2.RedeemState

/**
 * Holds the customer's coin redemption state for the booking review; refresh fetches it again.
 */
interface MiraRexRepo : ValueStream<RedeemState> {
    suspend fun refresh()

    fun updateIsRedeemed(miraRexDM: RedeemState)
}
