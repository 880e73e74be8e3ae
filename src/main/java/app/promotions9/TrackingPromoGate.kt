/*
 * Allows the promotion platform on the tracking screen only when the remote config switch and the
 * app config edit order flag are both on.
 */
package app.promotions9

import app.appupdate.RemoteConfigRepository
import app.config.repo.AppConfigRepository

class TrackingPromoGate(
  private val remoteConfigRepo: RemoteConfigRepository,
  private val appConfigRepo: AppConfigRepository

) {
  operator fun invoke(): Boolean {
    return (remoteConfigRepo.remoteConfig.promotionPlatformConfig.screenConfig.canUsePromoPlatformForTrackingScreen
        && appConfigRepo.lastValue.isEditOrderFeatureEnable)
  }
}
