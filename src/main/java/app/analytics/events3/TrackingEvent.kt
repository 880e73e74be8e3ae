/*
 * Declares payment analytics events, where each object supplies only its event name.
 */
package app.analytics.events3

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * isEnabled and isLoggable are plain constructor parameters, and productFlow defaults to
 * AnalyticsFlow.PAYMENT unless a subclass passes another value.
 */
sealed class TrackingEvent(
  isEnabled: Boolean = true,
  isLoggable: Boolean = true,
  override val eventName: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.PAYMENT,
) : ProductFlowEvent {

  data object WalletRechargeSuccessful : TrackingEvent(eventName = "recharge_wallet_completed")

  data object WalletRechargeFailed : TrackingEvent(eventName = "recharge_wallet_failed")

  data object PayOnlineClicked : TrackingEvent(eventName = "clearduesscreen_pay_online_clicked")
}
