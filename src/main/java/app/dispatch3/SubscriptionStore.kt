package app.dispatch3

import app.banner.SubscribeBannerLSTMapper
import campaign2.CampaignRepository
import app.model.dependent.SingleDependencyModel
import subscription.model.BannerInfo
import subscription.model.SubscribedInfo
import dependency.mapping.Dependency
import kotlin.coroutines.CoroutineContext

/**
 * Holds initVal until subscriptionRepo responds; each response becomes state through
 * SubscribeBannerLSTMapper, running in the given context.
 */
class SubscriptionStore(
    scope: CoroutineContext,
    subscriptionRepo: CampaignRepository,
    initVal: SubscribedInfo
) : SingleDependencyModel<BannerInfo, SubscribedInfo>(
    dependency = Dependency.RepoDependency(
        responseRepo = subscriptionRepo,
        stateTransform = SubscribeBannerLSTMapper()
    ),
    initValue = initVal,
    scope = scope
), DispatchListener
