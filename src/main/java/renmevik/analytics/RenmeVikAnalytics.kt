/*
 * Records the waiting nudge bottom sheet's impression and button taps as typed events. It passes
 * order, vehicle and ETA values from params to BaseEventTracker as featureContext. Both methods
 * add source details only when nudgeSource is an interception nudge.
 */
package renmevik.analytics

import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import canceltrip.confirmation.CancellationConfirmationParams
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.cancellationconfirmation.NudgeSource

class RenmeVikAnalytics(
  private val params: CancellationConfirmationParams,
  eventRecorder: EventRecorder
) : BaseEventTracker(
  eventRecorder = eventRecorder,
  featureContext = mapOf(
    "order_id" to params.orderCRN,
    "vehicle_id" to params.vehicleId,
    "eta_in_mins" to params.mibeRenETAInMins
  )
) {
  /**
   * Any other nudge source yields an empty map, so a tap then records only button_clicked in its
   * attributes.
   */
  private fun nudgeSourceProperties(): Map<String, String> {
    return when (val source = params.nudgeSource) {
      is NudgeSource.InterceptionNudge -> {
        mapOf(
          "source" to source.source,
          "cancellation_reason" to source.cancellationReason.name
        )
      }

      else -> emptyMap()
    }
  }

  fun onButtonClicked(buttonText: String) {
    val args = mapOf("button_clicked" to buttonText) + nudgeSourceProperties()
    recordEvent(
      UserActionEvent.ClickEvent(
        attributes = args,
        eventIdentifiers = RenmeVikEvent.ButtonTap
      )
    )
  }

  fun onScreenShown() {
    val args = nudgeSourceProperties()
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        attributes = args,
        eventIdentifiers = RenmeVikEvent.ScreenShown
      )
    )
  }

  companion object {
  }
}
