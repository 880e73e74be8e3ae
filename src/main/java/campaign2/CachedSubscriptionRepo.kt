package campaign2

import address.ui.DispatchFunction
import app.model.dependent.SingleDependencyModel
import dependency.mapping.Dependency
import `in`.porter.kmputils.commons.arrow.Result
import kotlin.coroutines.CoroutineContext
import subscription.model.BannerInfo
import subscription.model.SubscriptionState

/**
 * State is derived from subscriptionRepo through the repo dependency, starting at initVal; the
 * overrides below forward calls to that same store and return its Result unchanged.
 */
class CachedSubscriptionRepo(
    scope : CoroutineContext,
    initVal: SubscriptionState,
    private val subscriptionRepo : CampaignStore
) : SingleDependencyModel<BannerInfo, SubscriptionState>(
    dependency = Dependency.RepoDependency(
        repo = subscriptionRepo,
        mappingFunction = DispatchFunction(16)
    ),
    initialState = initVal,
    scope = scope
),CampaignRepository{
    override suspend fun joinCampaign(campaignId: String):Result<Unit>{
        return subscriptionRepo.joinCampaign(campaignId = campaignId)
    }

    override suspend fun refresh():Result<Unit>{
        return subscriptionRepo.refresh()
    }
}
