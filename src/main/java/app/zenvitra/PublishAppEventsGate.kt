/*
 * Decides whether app events are published: BOTH and KAFKA defer to shouldPublishAppEvents,
 * KINESIS always gives false, and config is read on every call.
 */
package app.zenvitra

import app.appupdate.RemoteConfigRepository
import `in`.porter.customerapp.shared.remoteconfig.EventConfig.ZenviTraTarget

class PublishAppEventsGate(
  private val remoteConfigRepo: RemoteConfigRepository,
) {
  operator fun invoke(): Boolean =
    when (remoteConfigRepo.remoteConfig.eventConfig.zenviTraTarget) {
      ZenviTraTarget.BOTH,
      ZenviTraTarget.KAFKA,
      -> remoteConfigRepo.remoteConfig.eventConfig.shouldPublishAppEvents
      ZenviTraTarget.KINESIS ->
        false
    }
}
