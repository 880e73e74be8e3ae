/*
 * Records cancel-flow analytics through the inherited recordEvent, one event per call: an
 * impression when the reason view loads, click events for the confirm and submit taps, and a state
 * event when cancellation completes. Every event carries the order id, category and lowercased
 * status from orderParams, and the three reason-bearing events add a "reason" entry.
 */
package app.cancelorder

import analytics.event.Event2
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import cancellation2.CancelEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import cancelorder.CancelOrderDetails
import cancelorder.CancelReason
import java.util.Locale

class CancelOrderAnalytics(eventRecorder: EventRecorder) : BaseEventTracker(eventRecorder) {

  fun trackCancelReasonLoaded(order: CancelOrderDetails) {
    val params = order.orderParams()
    recordEvent(ImpressionEvent.LaunchEvent(params, itemLaunched = "cancel_view", CancelEvent.ReasonLoaded))
  }

  fun trackConfirmCancelOrderClicked(order: CancelOrderDetails, reason: CancelReason) {
    val params = order.orderParams() + ("reason" to reason.reasonText())
    recordEvent(UserActionEvent.ClickEvent(params, CancelEvent.ConfirmCancelOrderTap))
  }

  fun trackReasonSubmitClicked(order: CancelOrderDetails, reason: CancelReason) {
    val params = order.orderParams() + ("reason" to reason.reasonText())
    recordEvent(UserActionEvent.ClickEvent(params, CancelEvent.ReasonSubmitClicked))
  }

  fun trackCancellationCompleted(order: CancelOrderDetails, reason: CancelReason) {
    val params = order.orderParams() + ("reason" to reason.reasonText())
    recordEvent(Event2.StateEvent(params, "cancellation_completed", CancelEvent.CancellationCompleted))
  }

  companion object {
    /**
     * Locale.ROOT keeps the lowercased status independent of the device locale, so the same status
     * always sends the same value.
     */
    fun CancelOrderDetails.orderParams() = mapOf(
      "order_id" to orderCrn,
      "order_category" to orderCategory,
      "status" to orderStatus.lowercase(Locale.ROOT)
    )

    private fun CancelReason.reasonText(): String = when (this) {
      is CancelReason.Reason -> reason
      // An unspecified reason is sent as the literal "other".
      CancelReason.Unspecified -> "other"
    }
  }
}
