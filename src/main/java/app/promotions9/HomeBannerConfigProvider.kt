/*
 * Builds the home screen banner config either from a promotion campaign or from the app config,
 * depending on a remote config gate. When the gate is on, it uses the first campaign for the home
 * banner screen type, and the result is null unless that campaign has both a deeplink and a max
 * count.
 */
package app.promotions9

import app.config.repo.AppConfigRepository
import app.onboarding2.ScreenType
import `in`.porter.customerapp.shared.model.AppConfig

class HomeBannerConfigProvider(
    private val canUsePromotionPlatformForHomeScreenBanner: HomeBannerPromoGate,
    private val appConfigRepo: AppConfigRepository,
    private val filterCampaignsByInterfaceType: CampaignFilter
) {
    operator fun invoke(): AppConfig.PromotionsBannerHomeConfig? {
        return if (canUsePromotionPlatformForHomeScreenBanner()) {
            val campaign = filterCampaignsByInterfaceType(ScreenType.HOME_SCREEN_BANNER).firstOrNull()
            if (campaign == null) {
                null
            } else with(campaign) {
                val deeplink = appInterfaceConfig.deeplink
                val maxCount = maxCount
                // A campaign missing either value gives no banner, and the app config is not used
                // as a fallback in that case.
                if (maxCount == null || deeplink == null) {
                    null
                } else {
                    AppConfig.PromotionsBannerHomeConfig(
                        maxImpressionCount = maxCount.toInt(),
                        url = appInterfaceConfig.animationFileUrl,
                        deeplink = deeplink,
                        campaignName = name
                    )
                }
            }
        } else {
            // When the gate is off, the campaign list is never read.
            appConfigRepo.lastValue.promotionsBannerHomeConfig
        }
    }
}
