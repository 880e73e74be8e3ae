/*
 * Holds a RedeemState in a DefaultCompositeRepo. The state is replaced either by refresh, which
 * fetches through MiraRexFetcher and maps with toDM, or directly by updateIsRedeemed.
 */
package mirarex

import redeem2.RedeemState
import coins.fetch.MiraRexFetcher
import composite.repo.DefaultCompositeRepo
import `in`.porter.customerapp.shared.loggedin.review.mirarex.data.models.toDM
import kotlin.coroutines.CoroutineContext

internal class MiraRexRepoImp(
    coroutineContext: CoroutineContext,
    private val service: MiraRexFetcher
) :
    DefaultCompositeRepo<RedeemState>(
        emptyList(),
        coroutineContext
    ), MiraRexRepo {
    override suspend fun refresh() {
        callAndUpdate(
            call = { service.fetchMiraRex() },
            mapper = { miraRexAM -> miraRexAM.toDM() }
        )
    }

    /**
     * Writes the given state straight into the repo, with no fetch.
     */
    override fun updateIsRedeemed(miraRexDM: RedeemState) {
        update(miraRexDM)
    }
}
