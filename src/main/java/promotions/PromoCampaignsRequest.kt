package promotions

import app.onboarding2.ScreenType

/**
 * The query of the active promo campaigns call: the customer's geo region and the screens the
 * campaigns are shown on.
 */
data class PromoCampaignsRequest(
    val geoRegionId: Int,
    val appInterfaceTypes: List<ScreenType>
)
