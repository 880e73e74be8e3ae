/*
 * Runs MoEngage work only while the SDK gate allows it and the SDK reports itself initialised.
 * init loads the SDK configs, then initialises the client on the main dispatcher. The in-app and
 * event calls check isAvailable each time. A call made while it is false is dropped, not queued.
 * trackEvent works on its own background scope, so it returns to the caller before the event is
 * recorded.
 */
package app.moengage4

import app.analytics12.AnalyticsInitializer
import app.analytics13.AnalyticsTracker2
import app.appupdate.RemoteConfigRepository
import app.coroutines.mainDispatcher
import app.logger2.logger
import app.moengage.MoEngageInAppConfig
import moengage2.MoEngageSdkGate
import app.moengageclient.MoEngageClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import presenters.InAppPresenter
import push.moengage.IsMoEngageInitialised

class MoEngageManager(
    private val remoteConfigRepo: RemoteConfigRepository,
    private val canUseMoEngage: MoEngageSdkGate,
    private val moEngageClient: MoEngageClient,
    private val moEngageAnalyticsClient: AnalyticsTracker2,
    private val getMoEngageConfigs: SdkConfigProvider,
    private val isMoEngageInitialised: IsMoEngageInitialised,
    private val moEngageInAppClient: InAppPresenter,
    private val moEngageConfigProvider: AnalyticsInitializer,
) {
    /**
     * SupervisorJob keeps one failed trackEvent launch from cancelling the scope, so later events
     * can still be launched.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    val isAvailable: Boolean
        get() = canUseMoEngage() && isMoEngageInitialised()

    suspend fun init() {
        if (!canUseMoEngage()) return
        try {
            val moEngageConfigs = getMoEngageConfigs()
            // Only the client initialise switches to the main dispatcher. The configs are fetched
            // first, on the caller's context.
            withContext(mainDispatcher) {
                moEngageClient.initialize(moEngageConfigs)
            }
        } catch (e: Exception) {
            logger().info { "Failed to initialise MoEngageAndroid with exception: $e" }
        }
    }

    fun showInApp(moEngageInAppConfig: MoEngageInAppConfig) {
        if (!isAvailable) return
        moEngageInAppClient.showInApp(moEngageInAppConfig)
    }

    fun showInAppNudge(moEngageInAppConfig: MoEngageInAppConfig) {
        if (!isAvailable) return
        moEngageInAppClient.showInAppNudge(moEngageInAppConfig)
    }

    fun trackEvent(eventName: String, eventProperties: Map<String, Any?>?) {
        coroutineScope.launch {
            if (!isAvailable) return@launch
            // This runs for every event once MoEngage is available, including events that the
            // allowed list will reject.
            moEngageConfigProvider.markInitialised(true)
            try {
                // The allowed list is read again for each event, so a remote config change applies
                // from the next call. If reading it throws, the event is logged and dropped.
                val allowedEvents = remoteConfigRepo.remoteConfig.moEngageRemoteConfig.allowedEvents
                if (eventName in allowedEvents) {
                    moEngageAnalyticsClient.recordEvent(eventName, eventProperties)
                } else {
                    logger().info { "event: $eventName is not allowed to record for MoEngageAndroid" }
                }
            } catch (e: Exception) {
                logger().info { "Failed to record event :$eventName for MoEngageAndroid with exception: $e" }
            }
        }
    }

    companion object
}
