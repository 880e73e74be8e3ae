/*
 * Decides whether events may go to Kinesis: the BOTH and KINESIS targets defer to canUseKinesis,
 * while KAFKA always gives false.
 */
package app.zenvitra

import app.appupdate.RemoteConfigRepository
import `in`.porter.customerapp.shared.remoteconfig.EventConfig.ZenviTraTarget

class KinesisEnabledGate(
  private val remoteConfigRepo: RemoteConfigRepository,
) {
  operator fun invoke(): Boolean =
    when (remoteConfigRepo.remoteConfig.eventConfig.zenviTraTarget) {
      ZenviTraTarget.BOTH,
      ZenviTraTarget.KINESIS,
      -> remoteConfigRepo.remoteConfig.canUseKinesis
      ZenviTraTarget.KAFKA -> false
    }
}
