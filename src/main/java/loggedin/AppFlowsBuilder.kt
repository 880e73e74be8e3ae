/*
 * Assembles a RecordingManager from an HTTP recording service with a flow mapper, a screen
 * recorder bound to the activity, the caller's values source, an analytics wrapper and a coroutine
 * context.
 */
package loggedin

import android.app.Activity
import app.recording.SmartlookRecorder
import app.recording.mapper.RecordingFlowMapper
import app.recording2.RecordingAnalytics
import app.recording2.RecordingManager
import app.recording2.RecordingValuesSource
import app.recording4.HttpRecordingService
import app.customer4.AppConfig
import app.util3.HttpClientProvider
import analytics.AnalyticsTracker
import kotlin.coroutines.CoroutineContext

class AppFlowsBuilder {

    /**
     * httpClient feeds only the recording service and analyticsManager only the RecordingAnalytics
     * wrapper; appFlowsRepo and coroutineContext reach the manager unchanged.
     */
    fun build(
        appFlowsRepo: RecordingValuesSource,
        analyticsManager: AnalyticsTracker,
        httpClient: HttpClientProvider,
        coroutineContext: CoroutineContext,
        activity: Activity
    ): RecordingManager {
        // Every build creates new service, recorder and analytics objects. The configuration
        // always comes from AppConfig.buildConfig, not from a parameter, and the activity is
        // handed to SmartlookRecorder.
        return RecordingManager(
            recordingService = HttpRecordingService(
                httpClient = httpClient,
                recordingFlowMapper = RecordingFlowMapper()
            ),
            recordingClient = SmartlookRecorder(recordingActivity = activity),
            appFlowsRepo = appFlowsRepo,
            analytics = RecordingAnalytics(analyticsManager = analyticsManager),
            buildConfig = AppConfig.buildConfig,
            coroutineContext = coroutineContext
        )
    }
}
