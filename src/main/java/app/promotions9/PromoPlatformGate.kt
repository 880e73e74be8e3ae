/*
 * Reads the top-level remote config switch for using the promotion platform at all.
 */
package app.promotions9

import app.appupdate.RemoteConfigRepository

class PromoPlatformGate(
  private val remoteConfigRepo: RemoteConfigRepository
) {
  operator fun invoke(): Boolean {
    return remoteConfigRepo.remoteConfig.promotionPlatformConfig.canUsePromoPlatform
  }
}
