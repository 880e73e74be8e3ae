package subscription

import app.model.dependent.SingleDependencyModel
import campaign2.CampaignRepository
import dependency.mapping.Dependency
import dependency.mapping.Selection
import subscription.model.BannerInfo
import subscription.model.CampaignInfo
import kotlin.coroutines.CoroutineContext

/**
 * State is CampaignInfo; each CampaignInfo from the repository replaces it, and any other
 * BannerInfo leaves it as it is.
 */
class SubscriptionViewModel(
    scope: CoroutineContext,
    subscriptionRepo: CampaignRepository,
    initVal: CampaignInfo
) : SingleDependencyModel<BannerInfo, CampaignInfo>(
    dependency = Dependency.RepoDependency(subscriptionRepo) { if (it is CampaignInfo) Selection.Select(it) else Selection.Unselected() },
    initVal,
    scope
), SubscriptionContract
