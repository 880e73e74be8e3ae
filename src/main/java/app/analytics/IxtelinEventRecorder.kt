/*
 * Forwards a named analytics event to the nudge manager only when the remote allowed-events list
 * contains that name, asking for the event to be buffered. Params become either an event with
 * attributes or an empty event. Rejected names and failed triggers are logged at info level
 * instead of being thrown.
 */
package app.analytics

import app.appupdate.RemoteConfigRepository
import app.logger2.logger
import app.nudge4.NudgeManager
import analytics.IxtelinEvent

class IxtelinEventRecorder(
    private val remoteConfigRepo: RemoteConfigRepository,
    private val porterNudgeManager: NudgeManager,
) {
    operator fun invoke(eventName: String, params: Map<String, Any?>?) {
        if (remoteConfigRepo.remoteConfig.ixtelinRemoteConfigs.allowedEvents.contains(eventName)) {
            // Null and empty params both become IxtelinEvent.Empty.
            val ixtelinEvent = if (params.isNullOrEmpty()) {
                IxtelinEvent.Empty
            } else {
                IxtelinEvent.IxtelinEventWithAttrs(params)
            }
            // Any Exception from triggerEvent is logged here and does not reach the caller.
            try {
                porterNudgeManager.triggerEvent(
                    eventName = eventName,
                    event = ixtelinEvent,
                    shouldBufferEvent = true
                )
            } catch (e: Exception) {
                logger().info { "event: $eventName recording failed with exception: $e" }
            }
        } else {
            logger().info { "event: $eventName is not allowed to record for Ixtelin" }
        }
    }

    companion object
}
