package campaign2

import app.domain.updates.DomainModelSource
import `in`.porter.kmputils.commons.arrow.Result
import subscription.model.SubscriptionState

interface CampaignStore : DomainModelSource<SubscriptionState> {

	suspend fun refresh(): Result<Unit>

	suspend fun joinCampaign(campaignId: String): Result<Unit>

}
