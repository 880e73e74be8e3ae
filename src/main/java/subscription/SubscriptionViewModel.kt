package subscription

import app.model.dependent.SingleDependencyModel
import campaign2.CampaignRepository
import dependency.mapping.Dependency
import subscription.model.BannerInfo
import subscription.model.CampaignInfo
import kotlin.coroutines.CoroutineContext

/**
 * State is CampaignInfo; each BannerInfo from the repository replaces only its bannerInfo field,
 * keeping the rest.
 */
class SubscriptionViewModel(
    scope: CoroutineContext,
    subscriptionRepo: CampaignRepository,
    initVal: CampaignInfo
) : SingleDependencyModel<BannerInfo, CampaignInfo>(
    dependency = Dependency.RepoDependency(subscriptionRepo) { copy(bannerInfo = it) },
    initVal,
    scope
), SubscriptionContract
