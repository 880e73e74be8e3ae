/*
 * Records cancellation feedback screen events through BaseEventTracker. Each method wraps one
 * DrareLixIdentifier in an impression, click or state event and attaches the cancel reason. The
 * base tracker receives eventRecorder and a feature context map.
 */
package app.analytics.cancellation

import analytics7.BaseEventTracker
import analytics7.EventRecorder
import analytics.event.ImpressionEvent
import analytics.event.Event2
import analytics.event.UserActionEvent

/**
 * By default the feature context holds the screen name and order id; a caller that passes its own
 * map replaces both entries.
 */
class DrareLixRecorder(
  screenName: String,
  eventRecorder: EventRecorder,
  orderId: String,
  featureContext: Map<String, String> = mapOf(
    "current_screen" to screenName,
    "order_id" to orderId
  )
) : BaseEventTracker(eventRecorder, featureContext) {

  /**
   * The Boolean maps to "agreed" for true and "disagreed" for false.
   */
  fun recordFeedbackCompleted(wantToProceed: Boolean, reason: String) {
    recordEvent(
      Event2.StateEvent(
        attributes = mapOf(
          "feedback_button_response" to if (wantToProceed) "agreed" else "disagreed",
          "cancel_reason" to reason
        ),
        eventName = "feedback_submitted_successfully",
        event = DrareLixIdentifier.DrareLixCompleted
      )
    )
  }

  fun recordFeedbackDismissed(reason: String) {
    recordEvent(
      UserActionEvent.ClickEvent(
        attributes = mapOf("cancel_reason" to reason),
        eventIdentifiers = DrareLixIdentifier.DrareLixDismissed
      )
    )
  }

  fun recordFeedbackShown(reason: String) {
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        attributes = mapOf("cancel_reason" to reason),
        eventIdentifiers = DrareLixIdentifier.DrareLixLoaded
      )
    )
  }

  companion object
}
