/*
 * Holds the fixed event identifiers for the language screen. Each object gives its event name, and
 * the product flow defaults to PROFILE.
 */
package app.language.analytics

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class LanguageEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
) : ProductFlowEvent {

    data object ContinueViewed : LanguageEvent("applanguaugescreen_continue_viewed")

    data object ContinueClick : LanguageEvent("applanguaugescreen_continue_clicked")
}
