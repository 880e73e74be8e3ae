/*
 * Reports the canUseMoEngageSDK flag from the current remote config on each call.
 */
package moengage2

import app.appupdate.RemoteConfigRepository

class MoEngageSdkGate(private val remoteConfigRepo: RemoteConfigRepository) {

  operator fun invoke(): Boolean {
    return remoteConfigRepo.remoteConfig.canUseMoEngageSDK
  }

}
