/*
 * Records home-screen analytics events through the injected AnalyticsTracker, each tagged with
 * this class's log tag and carrying a fixed screen_name parameter. Three methods send a fixed
 * event name with only that parameter, while the unserviceable-pickup method adds the place's
 * coordinates and address. The EventRecorder is only handed to the base class.
 */
package app.belnetra

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import androidx.compose.runtime.internal.StabilityInferred
import app.customer.Place2

@StabilityInferred(parameters = 0)
class OblaNoAnalyticsTracker(
  eventRecorder: EventRecorder,
  private val analyticsManager: AnalyticsTracker,
) :
  BaseEventTracker(eventRecorder) {

  companion object {
    private val TAG = LogTagFactory.createTag(OblaNoAnalyticsTracker::class)
  }

  /**
   * Built once per tracker and reused by every event, so each event reports the same screen name.
   */
  private val screenParams: Map<String, String> = mapOf(
    "screen_name" to "s_home_screen"
  )

  fun trackPaymentDuesNudge() {
    // The third positional argument is passed as null by every event in this class.
    analyticsManager.recordEvent(
      eventName = "cc_payment_dues_nudge",
      params = screenParams,
      null,
      tag = TAG,
    )
  }

  fun trackNoErrorState() {
    analyticsManager.recordEvent(
      eventName = "cc_no_error_state",
      params = screenParams,
      null,
      tag = TAG,
    )
  }

  fun trackEnableNotificationNudgeNudge() {
    analyticsManager.recordEvent(
      eventName = "cc_enable_notification_nudge",
      params = screenParams,
      null,
      tag = TAG,
    )
  }

  fun trackUnserviceable(place: Place2) {
    val params = mapOf<String, Any?>(
      "latitude" to place.location.lat,
      "longitude" to place.location.lng,
      "pop_up_name" to place.address,
    )

    // Map plus keeps every key from both maps, with the right side winning on a clash; the keys
    // here never overlap, so the event carries four parameters.
    analyticsManager.recordEvent(
      eventName = "cc_pickup_unserviceable_error",
      params = screenParams + params,
      null,
      tag = TAG
    )
  }
}
