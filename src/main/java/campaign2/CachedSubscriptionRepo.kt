/*
 * Keeps a cached BannerInfo taken from a CampaignStore's subscription state and passes campaign
 * actions through to that store. The model starts at initVal and follows the store through the
 * dependency mapper, while joinCampaign and refresh return only the store's Result.
 */
package campaign2

import app.model.dependent.SingleDependencyModel
import dependency.mapping.Dependency
import dependency.mapping.Selection
import `in`.porter.kmputils.commons.arrow.Result
import kotlin.coroutines.CoroutineContext
import subscription.model.BannerInfo
import subscription.model.SubscriptionState

class CachedSubscriptionRepo(
    scope : CoroutineContext,
    initVal: BannerInfo,
    private val subscriptionRepo : CampaignStore
) : SingleDependencyModel<SubscriptionState, BannerInfo>(
    dependency = Dependency.RepoDependency(
        repo = subscriptionRepo,
        // Only a BannerInfo state is taken; any other state leaves the cached banner as it is.
        mapper = { state -> if (state is BannerInfo) Selection.Select(state) else Selection.Unselected() }
    ),
    initVal = initVal,
    scope = scope
),CampaignRepository{
    // Delegates with the same campaign id; the Result says only whether the store's call
    // succeeded.
    override suspend fun joinCampaign(campaignId: String):Result<Unit>{
        return subscriptionRepo.joinCampaign(campaignId = campaignId)
    }

    override suspend fun refresh():Result<Unit>{
        return subscriptionRepo.refresh()
    }
}
