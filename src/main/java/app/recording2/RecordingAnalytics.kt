package app.recording2

import analytics.AnalyticsTracker

/**
 * Reports recording failures to analytics.
 */
class RecordingAnalytics(internal val analyticsManager: AnalyticsTracker) {

  companion object {
    /**
     * Passed as the tag for each recorded event.
     */
    private val TAG: String = "TheAppLog.CustomerApp.${RecordingAnalytics::class.simpleName}"
  }

  /**
   * Records a recording error event with the given failure reason.
   */
  fun trackRecordingException(failureReason: String?) {
    // A null reason is still sent, as a null value under failure_reason.
    val attributes = mapOf("failure_reason" to failureReason)
    analyticsManager.recordEvent("recording_error", attributes, null, TAG)
  }
}
