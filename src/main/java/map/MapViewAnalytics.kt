/*
 * Records a map view destroy failure as an analytics event that carries the error message, which
 * may be null, under the class log tag.
 */
package map

import analytics2.AnalyticsTracker

class MapViewAnalytics(
  val analyticsManager: AnalyticsTracker
) {

  fun trackOnDestroyFailure(error: Throwable) {
    analyticsManager.recordEventKt(
      "porter_map_view_on_destroy_failure",
      mapOf("failure_reason" to error.message),
      null,
      logTag,
    )
  }

  companion object {
    val logTag = "ExampleCoLog.CustomerApp.${MapViewAnalytics::class.java.simpleName}"
  }
}
