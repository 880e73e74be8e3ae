/*
 * Defines the fixed set of home-screen announcement analytics events, each a singleton that
 * supplies only its event name and takes the shared booking product flow by default.
 */
package app.promotions6

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Subclasses pass eventName by name, so the other parameters keep their defaults.
 */
sealed class PromotionEvent(
    firebaseEnabled: Boolean = true,
    mixpanelEnabled: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {
    data object PromotionsLoaded : PromotionEvent(eventName = "homescreen_announcement_card_loaded")
    data object PromotionSwipe : PromotionEvent(eventName = "homescreen_announcement_swiped")
    data object PromotionClicked : PromotionEvent(eventName = "homescreen_announcements_card_clicked")
    data object ViewAllClicked : PromotionEvent(eventName = "homescreen_announcements_viewall_clicked")
}
