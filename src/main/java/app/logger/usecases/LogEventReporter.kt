/*
 * Acts as a LogMetadataUploader that may turn each log event into a "log_event" analytics event.
 * It reads the logger metadata config from remote config and stops unless DeviceIdMatcher accepts
 * this device's id. If it passes, it sends a shortened message and a foreground flag. Every
 * dependency is fetched through Supplier2.get() on each call, so each event sees the current
 * config and lifecycle value.
 */
package app.logger.usecases

import analytics.EventLogger
import analytics.LogTagFactory
import app.appupdate.RemoteConfigRepository
import app.tracing5.DeviceIdMatcher
import app.logger2.LogMetadataUploader
import app.logevent.LogEvent
import app.provider2.Supplier2
import app.state.values.AppLifecycleState
import app.state.values.StateReader
import device.info.StringProvider

class LogEventReporter(
    private val remoteConfigRepo: Supplier2<RemoteConfigRepository>,
    private val firebaseAnalytics: Supplier2<EventLogger>,
    private val getDeviceId: Supplier2<StringProvider>,
    private val appLifeCycleEventStream: Supplier2<StateReader>,
) : LogMetadataUploader {
    /**
     * Created through Paused count as foreground; any other last lifecycle value, such as Stopped,
     * gives false.
     */
    val foregroundEvents = listOf(AppLifecycleState.Created, AppLifecycleState.Started, AppLifecycleState.Resumed, AppLifecycleState.Paused)
    override fun invoke(log: LogEvent) {
        // take(firstNChars) keeps at most that many characters: with 20, a 50-character message is
        // cut to 20 and a 12-character one is sent whole.
        val remoteConfig = remoteConfigRepo.get().remoteConfig
        val logMetadataConfig = remoteConfig.loggerConfig.logMetadataConfig
        if (!DeviceIdMatcher(logMetadataConfig.deviceIdEndingWith, getDeviceId.get()())) {
            return // no reporting needed if deviceId is not matched.
        }

        // only a trimmed message and the is_app_foreground flag are reported as part of the event
        val params: Map<String, Any?> =
            mapOf(
                "log_message" to log.message.take(logMetadataConfig.firstNChars),
                "is_app_foreground" to (foregroundEvents.contains(appLifeCycleEventStream.get().lastValue)),
            )
        // The payload goes in the first map, the second map is left empty, and the class tag is
        // attached.
        firebaseAnalytics.get().recordEvent("log_event", params, emptyMap<String, Any?>(), TAG)
    }

    companion object {
        val TAG = LogTagFactory.createTag(LogEventReporter::class)
    }
}
