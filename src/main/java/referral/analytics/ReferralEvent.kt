/*
 * Defines the referral screen's analytics events as singletons of a sealed class, each giving only
 * an event name and keeping the default profile product flow.
 */
package referral.analytics

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * isEnabled and isTracked are constructor parameters, not properties, and every event here leaves
 * them at true.
 */
sealed class ReferralEvent(
    isEnabled: Boolean = true,
    isTracked: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.PROFILE
) : ProductFlowEvent {

    data object ScreenViewed : ReferralEvent(eventName = "referralscreen_viewed")
    data object LearnMoreClicked : ReferralEvent(eventName = "referralscreen_learnmore_clicked")
    data object CopyCodeClicked : ReferralEvent(eventName = "referralscreen_copycode_clicked")
    data object WhatsAppShareClicked : ReferralEvent(eventName = "referralscreen_whatsappshare_clicked")
    data object ShareClicked : ReferralEvent(eventName = "referralscreen_share_clicked")
}
