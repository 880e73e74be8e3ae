/*
 * Sealed screen-level analytics events under the APP_LAUNCH product flow; BannerConfigReceived is
 * sent by AppEventTracker.trackBannerConfig.
 */
package app.tracking5

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

internal sealed class ScreenEvent(
  val shouldPrintDataToDebugLogs: Boolean = true,
  val shouldSendForSelectedProviders: Boolean = true,
  override val eventName: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH,
) : ProductFlowEvent {
  data object BannerConfigReceived : ScreenEvent(eventName = "pms_homescreen_banner_config_logged")
}
