package app.dispatch3

import campaign2.CampaignRepository
import app.model.dependent.SingleDependencyModel
import subscription.model.BannerInfo
import subscription.model.SubscribedInfo
import dependency.mapping.Dependency
import dependency.mapping.Selection
import kotlin.coroutines.CoroutineContext

/**
 * Holds initVal until subscriptionRepo responds; each SubscribedInfo response becomes state,
 * running in the given context.
 */
class SubscriptionStore(
    scope: CoroutineContext,
    subscriptionRepo: CampaignRepository,
    initVal: SubscribedInfo
) : SingleDependencyModel<BannerInfo, SubscribedInfo>(
    dependency = Dependency.RepoDependency(
        repo = subscriptionRepo,
        mapper = { if (it is SubscribedInfo) Selection.Select(it) else Selection.Unselected() }
    ),
    initVal = initVal,
    scope = scope
), DispatchListener
