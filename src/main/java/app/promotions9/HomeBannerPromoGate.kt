/*
 * Reads the remote config switch that lets the promotion platform supply the home screen banner.
 */
package app.promotions9

import app.appupdate.RemoteConfigRepository

class HomeBannerPromoGate(
    private val remoteConfigRepo: RemoteConfigRepository
) {
    operator fun invoke(): Boolean {
        return remoteConfigRepo.remoteConfig.promotionPlatformConfig.screenConfig.canUsePromoPlatformForHomeScreenBanner
    }
}
