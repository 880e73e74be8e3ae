package promotions.repo

import app.onboarding2.ScreenType
import composite.repo.ValueStream
import `in`.porter.customerapp.shared.loggedin.promotions.data.model.Campaign

/**
 * The promotion campaigns active in a region, for the screens asked for.
 */
interface PromotionCampaignsRepo : ValueStream<List<Campaign>> {
    suspend fun refresh(geoRegionId: Int, appInterfaceTypes: List<ScreenType>)
}
