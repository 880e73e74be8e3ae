/*
 * Keeps the active promotion campaigns for a region and set of screen types, and replaces them
 * with the service's campaigns list on each refresh.
 */
package promotions.repo

import app.campaign.PromoCampaignRepository
import app.onboarding2.ScreenType
import app.state7.DependentValueState
import `in`.porter.customerapp.shared.loggedin.promotions.data.model.Campaign
import kotlin.coroutines.CoroutineContext
import promotions.PromoCampaignsRequest

internal class PromotionCampaignsRepoImpl(
    private val service: PromoCampaignRepository,
    coroutineContext: CoroutineContext
) : DependentValueState<List<Campaign>>(emptyList(), emptyList(), coroutineContext),
    PromotionCampaignsRepo {

    override suspend fun refresh(
        geoRegionId: Int,
        appInterfaceTypes: List<ScreenType>
    ) {
        // Puts the region and screen types into one request, and stores only the campaigns list
        // from the response.
        val params = PromoCampaignsRequest(geoRegionId, appInterfaceTypes)
        callAndUpdate(call = { service.fetchActivePromoCampaigns(params).campaigns })
    }

}
