/*
 * Records analytics events for the config screen through an AnalyticsTracker, tagging each one
 * with a log tag derived from the class. Most events carry the shared screen_name property, and
 * some calls add one extra key to it. The V2 login event works differently: it skips screen_name
 * and goes two ways, to the recorder inherited from BaseEventTracker and to the event publisher,
 * which is limited to the Facebook vendor.
 */
package app.config4

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import analytics.AnalyticsVendor
import analytics.LogTagFactory
import analytics.event.EventOrigins
import analytics.event.Event2
import analytics7.BaseEventTracker
import analytics7.EventRecorder

class ConfigAnalytics(
    private val analyticsManager: AnalyticsTracker,
    private val eventPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {

    private val eventProperties = mapOf(
        "screen_name" to "s_config_screen"
    )

    fun trackScreenLoaded() {
        analyticsManager.recordEvent("config_loaded", eventProperties, null, TAG)
    }

    fun trackUserLoggedIn(isChromeUrlAvailableOnPlayStore: Boolean) {
        // Map plus builds a new map, so the shared eventProperties stays unchanged; the flag is
        // sent under the key is_granted.
        val newProperties = eventProperties + mapOf(
            "is_granted" to isChromeUrlAvailableOnPlayStore
        )
        analyticsManager.recordEvent("user_logged_in", newProperties, null, TAG)
    }

    fun trackUserLoggedInV2(isReturningUser: Boolean) {
        val properties = mapOf(
            "is_logged_in" to isReturningUser
        )
        // The event is built once so that the recorder and the publisher receive the same name and
        // properties.
        val event = Event2.Custom(properties, "User Logged In", EventOrigins.Origin.CONFIG)
        recordEvent(event)
        eventPublisher.recordEvent(
            event.eventName,
            properties,
            null,
            listOf(AnalyticsVendor.FACEBOOK)
        )
    }

    fun recordCurrentPreferredLanguage(locale: String) {
        val fixedProperties = (eventProperties + mapOf("type" to locale))
        analyticsManager.recordEvent("capp_preferred_language", fixedProperties, null, TAG)
    }

    fun logHindiEnabledForUser() {
        analyticsManager.recordEvent("capp_hindi_enabled", eventProperties, null, TAG)
    }

    companion object {
        private val TAG = LogTagFactory.createTag(ConfigAnalytics::class)
    }
}
