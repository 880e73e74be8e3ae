/*
 * Declares a closed set of analytics event identifiers, and its single case reports an
 * announcement click under the booking product flow by default.
 */
package app.analytics.promotion

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class AnalyticsEvent(override val eventName: String, override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING) : ProductFlowEvent {
  data object PromotionItemClicked : AnalyticsEvent(eventName = "announcementscreen_announcement_clicked")
}
