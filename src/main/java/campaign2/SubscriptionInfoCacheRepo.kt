/*
 * Adapts SubscriptionCampaignRepository into a single-source repository whose API subscription
 * info is passed through filterSelect and SubscriptionInfoMapper to become SubscriptionState
 * values. Campaign joining and refresh go straight to the same data source, so their effects reach
 * observers only through what that source emits.
 */
package campaign2

import app.domain.updates.SingleSourceRepo
import app.util.time.filterSelect
import dependency.mapping.Dependency.DataSourceDependency
import `in`.porter.customerapp.shared.loggedin.subscription.data.SubscriptionInfoAM
import `in`.porter.kmputils.commons.arrow.Result
import kotlin.coroutines.CoroutineContext
import subscription.model.SubscriptionState

class SubscriptionInfoCacheRepo(
    scope: CoroutineContext,
    private val dataSource: SubscriptionCampaignRepository,
) : SingleSourceRepo<SubscriptionInfoAM, SubscriptionState>(
    dependency = DataSourceDependency(
        dataSource = dataSource,
        mapper = filterSelect { SubscriptionInfoMapper().map(it) },
    ),
    scope = scope,
), CampaignStore {

    override suspend fun joinCampaign(campaignUuid: String): Result<Unit> = dataSource.joinCampaign(campaignUuid)

    override suspend fun refresh(): Result<Unit> = dataSource.refresh()
}
