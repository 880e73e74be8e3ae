/*
 * Loads subscription info from SubscriptionApi into a SourceBase, so joining a campaign and a
 * plain refresh both end with a fetched subscription. Each call wraps its network work in
 * Result.Try, hands it to the base refresh, and drops the value with ignoreElement, so callers get
 * only success or failure.
 */
package campaign2

import app.arrow.ignoreElement
import flow.source.SourceBase
import `in`.porter.customerapp.shared.loggedin.subscription.data.SubscriptionInfoAM
import `in`.porter.kmputils.commons.arrow.Result
import kotlin.coroutines.CoroutineContext
import serializers3.SubscriptionApi

class SubscriptionDataSourceImpl(
    scope: CoroutineContext,
    private val service: SubscriptionApi,
) : SourceBase<SubscriptionInfoAM>(
    scope = scope
),SubscriptionCampaignRepository{
    override suspend fun joinCampaign(campaignId: String): Result<Unit> {
        return refresh {
            Result.Try{
                // Joining runs first; if it throws, Try stops here, fetchSubscription is never
                // called and the failure becomes the Result.
                service.joinCampaign(campaignId)
                service.fetchSubscription()
            }
        }.ignoreElement()
    }

    override suspend fun refresh(): Result<Unit> {
        return refresh {
            Result.Try{
                service.fetchSubscription()
            }
        }.ignoreElement()
    }

}
