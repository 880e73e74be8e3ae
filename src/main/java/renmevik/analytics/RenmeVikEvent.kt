/*
 * Defines the two analytics event identities for the waiting nudge bottom sheet, a view and a
 * button click. Both default to the cancellation product flow.
 */
package renmevik.analytics

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class RenmeVikEvent(
  override val eventName: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.CANCELLATION_FLOW
) : ProductFlowEvent {

  data object ScreenShown : RenmeVikEvent(
    eventName = "waiting_nudge_bottom_sheet_viewed"
  )

  data object ButtonTap : RenmeVikEvent(
    eventName = "waiting_nudge_bottom_sheet_button_clicked"
  )
}
