package app.recording2

import app.flow2.FlowType
import app.recording3.RecordingRepository
import customerapp.base.runSafelyWithLogger
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Sets up session recording for the user and starts or ends it as the tracked app flows change.
 */
class RecordingManager(
  private val recordingService: RecordingRepository,
  private val recordingClient: RecordingController,
  private val appFlowsRepo: RecordingValuesSource,
  val analytics: RecordingAnalytics,
  private val buildConfig: BuildConfig,
  coroutineContext: CoroutineContext,
) : CoroutineScope by CoroutineScope(coroutineContext) {

  /**
   * Prepares the recording client for [userId]; does nothing in debug mode.
   */
  suspend fun init(userId: String) {
    // Debug builds never fetch recording info or touch the client.
    if (buildConfig.debugMode) return
    runSafelyWithLogger(
      doSomething = {
        val recordingInfo = recordingService.fetchRecordingInfo()
        if (recordingInfo.appFlows.isNotEmpty()) {
          // With an empty flow list the client is never initialised and nothing is collected.
          recordingClient.init(recordingInfo.apiKey)
          // The user id is set after init and before any recording starts.
          recordingClient.setUserId(userId)
          val recordingFlow = recordingInfo.appFlows
          handleRecording(recordingFlow)
        }
      },
      handler = { analytics.trackRecordingException(it.message) },
      tag = TAG,
      message = "Failed to setup recording for userId: $userId",
    )
  }

  // Starts recording while one of the given flows is active and ends it otherwise.
  private suspend fun handleRecording(appFlows: List<FlowType>) {
    // Collecting keeps init suspended until the values flow completes.
    appFlowsRepo.values.collect { activeFlows ->
      if (appFlows.any { it in activeFlows }) startRecording() else endRecording()
    }
  }

  private suspend fun startRecording() {
    // Skipping when already recording reports trackRecording once per start, not on every
    // emission.
    if (recordingClient.isRecording) return
    recordingClient.startRecording()
    recordingService.trackRecording()
  }

  private fun endRecording() {
    // Ending only an active recording makes repeated emissions with no matching flow do nothing.
    if (recordingClient.isRecording) {
      recordingClient.endRecording()
    }
  }

  companion object {
    private const val TAG = "RecordingManager"
  }
}
