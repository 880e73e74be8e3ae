/*
 * Defines the cancellation analytics events as singleton objects, each carrying a constant event
 * name and reporting through the ProductFlowEvent interface.
 */
package cancellation2

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * No object here passes a productFlow, so every event reports AnalyticsFlow.CANCELLATION_FLOW.
 */
sealed class CancelEvent(
  override val eventName: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.CANCELLATION_FLOW,
) : ProductFlowEvent {

  /**
   * Data objects give each event one instance with generated equality and a readable toString.
   */
  data object CancelTripLoaded : CancelEvent("livetripdetailsscreen_cancelrsn_loaded")

  data object CancelReasonSelected : CancelEvent("livetripdetailsscreen_cancelrsn_selected")

  data object SubmitClicked : CancelEvent("livetripscreen_cancelreasnsubmit_clicked")

  data object GoBackClicked : CancelEvent("livetripscreen_cancelreasngoback_clicked")

  data object ConfirmCancelOrderTap : CancelEvent("capp_pnm_ord_det_cancel_tap")

  data object CancellationCompleted : CancelEvent("ordercancellation_completed")

  data object ReasonLoaded : CancelEvent("ordercancelscreen_reason_loaded")

  data object ReasonSubmitClicked : CancelEvent("ordercancelscreen_reason_submit_clicked")
}
