package loggedin

import android.app.Activity
import app.recording.SmartlookRecorder
import app.recording.mapper.RecordingFlowMapper
import app.recording2.RecordingAnalytics
import app.recording2.RecordingManager
import app.recording2.RecordingValuesSource
import app.recording4.HttpRecordingService
import app.customer4.AppConfig2
import app.util3.HttpClientProvider
import analytics.AnalyticsTracker
import kotlin.coroutines.CoroutineContext

class AppFlowsBuilder {

    fun build(
        appFlowsRepo: RecordingValuesSource,
        analyticsManager: AnalyticsTracker,
        httpClient: HttpClientProvider,
        coroutineContext: CoroutineContext,
        activity: Activity
    ): RecordingManager {
        // Every build creates new service, recorder and analytics objects. The configuration
        // always comes from AppConfig2.buildConfig, not from a parameter, and the activity is
        // handed to SmartlookRecorder.
        return RecordingManager(
            httpRecordingService = HttpRecordingService(
                httpClientProvider = httpClient,
                mapper = RecordingFlowMapper()
            ),
            smartlookRecorder = SmartlookRecorder(activity = activity),
            valuesSource = appFlowsRepo,
            recordingAnalytics = RecordingAnalytics(analyticsTracker = analyticsManager),
            configuration = AppConfig2.buildConfig,
            coroutineContext = coroutineContext
        )
    }
}
