package app.subscription

import campaign2.CampaignAction
import campaign2.CampaignStore
import kotlin.coroutines.CoroutineContext

/**
 * After an order ends early, the customer's subscription is fetched again, but only when a
 * subscription is on offer to them.
 */
class MaybeRefreshSubscriptionAvailableRepoUseCase(
    private val fetchSubscriptionAvailableRepo: CampaignAction,
    private val subscriptionRepo: CampaignStore,
) {
    suspend fun execute(coroutineContext: CoroutineContext, orderId: String) {
        if (fetchSubscriptionAvailableRepo.execute(coroutineContext) != null) {
            subscriptionRepo.refresh()
        }
    }
}
