package campaign2

import flow.source.StatusAndValueSource
import `in`.porter.customerapp.shared.loggedin.subscription.data.SubscriptionInfoAM
import `in`.porter.kmputils.commons.arrow.Result

/**
 * A status-and-value source of subscription info that also supports joining a banner.
 */
interface SubscriptionCampaignRepository : StatusAndValueSource<SubscriptionInfoAM> {

    /**
     * Both calls report success or failure through a Result of Unit.
     */
    suspend fun joinCampaign(bannerId: String): Result<Unit>

    suspend fun refresh(): Result<Unit>
}
