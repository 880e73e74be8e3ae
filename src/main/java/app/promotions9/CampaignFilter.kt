/*
 * Picks the cached promotion campaigns whose interface type equals the given screen type's value.
 */
package app.promotions9

import app.onboarding2.ScreenType
import `in`.porter.customerapp.shared.loggedin.promotions.data.model.Campaign
import promotions.repo.PromotionCampaignsRepo

class CampaignFilter(
    private val promotionCampaignsRepo: PromotionCampaignsRepo
) {
    operator fun invoke(
        interfaceType: ScreenType
    ): List<Campaign> {
        // A repo with no cached value yields an empty list instead of null.
        return promotionCampaignsRepo.lastValue.orEmpty().filter { campaign ->
            campaign.appInterfaceType == interfaceType.value
        }
    }
}
