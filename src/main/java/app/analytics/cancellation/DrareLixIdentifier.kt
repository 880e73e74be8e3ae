/*
 * Defines the analytics event identifiers for the cancellation feedback screen, one singleton each
 * for loaded, submitted and dismissed, each carrying the reported event name and defaulting its
 * product flow to the cancellation flow.
 */
package app.analytics.cancellation

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class DrareLixIdentifier(
  isCoreEvent: Boolean = true,
  requiresRealTimeDelivery: Boolean = true,
  override val eventName: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.CANCELLATION_FLOW,
) : ProductFlowEvent {

  internal data object DrareLixLoaded :
    DrareLixIdentifier(eventName = "customer_cancellation_feedback_loaded") {
    /**
     * toString gives the object's Kotlin name, not its eventName, so logs show the identifier
     * name.
     */
    override fun toString(): String = "DrareLixLoaded"
  }

  internal data object DrareLixCompleted :
    DrareLixIdentifier(eventName = "customer_cancellation_feedback_submitted") {
    override fun toString(): String = "DrareLixCompleted"
  }

  internal data object DrareLixDismissed :
    DrareLixIdentifier(eventName = "customer_cancellation_feedback_dismissed") {
    override fun toString(): String = "DrareLixDismissed"
  }
}
