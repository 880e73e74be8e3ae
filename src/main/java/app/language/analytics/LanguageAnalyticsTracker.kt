/*
 * Records analytics for the language selection screen in two ways. Click and impression events go
 * through the inherited recordEvent and are tagged with LanguageEvent identifiers. Named events go
 * directly to the publisher and are limited to one vendor each. Every publisher event carries the
 * shared screen_name property.
 */
package app.language.analytics

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.language7.ProfileMode

class LanguageAnalyticsTracker(
    private val analyticsEventPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {

    /**
     * It is placed on the left of each + merge, so a per-event key with the same name would
     * replace it.
     */
    private val screenProperties = mapOf("screen_name" to "s_app_language_selection_screen")

    fun trackContinueClicked(language: String) = recordEvent(
        UserActionEvent.ClickEvent(
            attributes = mapOf("language" to language),
            eventIdentifiers = LanguageEvent.ContinueClick),
    )

    fun trackContinueViewed(parentScreen: String) = recordEvent(
        ImpressionEvent.LaunchEvent(
            attributes = mapOf("parent_screen" to parentScreen),
            itemLaunched = "app_language_screen_continue_viewed",
            eventIdentifiers = LanguageEvent.ContinueViewed),
    )

    /**
     * order_type is the ProfileMode's toString value.
     */
    fun trackScreenLoaded(sourceScreen: ProfileMode) = analyticsEventPublisher.recordEvent(
        eventName = "capp_language_screen_loaded",
        properties = screenProperties + mapOf(
            "order_type" to sourceScreen.toString(),
        ),
        vendors = listOf(AnalyticsVendor.AWS),
    )

    /**
     * Sent to a different vendor from the screen-load and continue-tap events.
     */
    fun recordUserSelectedPreferredLanguage(preferredLanguage: String) =
        analyticsEventPublisher.recordEvent(
            eventName = "user_preferred_language",
            properties = screenProperties + mapOf(
                "preferred_language" to preferredLanguage,
            ),
            vendors = listOf(AnalyticsVendor.MOENGAGE),
        )

    /**
     * Here the chosen language goes under the key "type", not "preferred_language".
     */
    fun recordContinueTap(preferredLanguage: String, sourceScreen: ProfileMode) =
        analyticsEventPublisher.recordEvent(
            eventName = "capp_language_screen_continue_tap",
            properties = screenProperties + mapOf(
                "type" to preferredLanguage,
                "order_type" to sourceScreen.toString(),
            ),
            vendors = listOf(AnalyticsVendor.AWS),
        )
}
