/*
 * Defines order and rewards analytics events, each a singleton that carries its sent event name.
 * All of them use the ORDER_NOTIFICATION product flow and default to debug logging and
 * selected-provider sending.
 */
package app.tracking5

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

internal sealed class OrderEvent(
  val shouldPrintDataToDebugLogs: Boolean = true,
  val shouldSendForSelectedProviders: Boolean = true,
  override val eventName: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.ORDER_NOTIFICATION,
) : ProductFlowEvent {
  data object OrderAllocated : OrderEvent(eventName = "order_allocated")

  /**
   * The names sent for OrderCompleted and OrderCancelled do not match their object names, so match
   * them by string.
   */
  data object OrderCompleted : OrderEvent(eventName = "livetripscreen_order_completed")

  data object PorterRewardsLoaded : OrderEvent(eventName = "porter_rewards_loaded")

  data object PorterRewardsNotAvailable : OrderEvent(eventName = "porter_rewards_not_available")

  data object SonicNotificationNotPlayed : OrderEvent(eventName = "sonic_notification_not_played")

  data object SonicNotificationPlayed : OrderEvent(eventName = "sonic_notification_played")

  data object OrderCancelled : OrderEvent(eventName = "ordercancellation_completed")
}
