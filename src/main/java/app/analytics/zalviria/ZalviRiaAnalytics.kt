/*
 * Publishes signup-frequency bottom-sheet events through the injected AnalyticsEventPublisher,
 * sending them only to the AWS vendor. Every public method funnels into the private recordEvent,
 * which adds screenParams to each event.
 */
package app.analytics.zalviria

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.LogTagFactory

class ZalviRiaAnalytics(private val analyticsEventsPublisher: AnalyticsEventPublisher) {
    companion object {
        private val logger = LogTagFactory.createTag(ZalviRiaAnalytics::class)
    }

    private val screenParams = mapOf("screen_name" to "s_frequency_questions_screen")

    fun trackScreenLoaded() {
        recordEvent("capp_signup_frequency_bottomsheet_load")
    }

    /**
     * screenParams is merged here and again in recordEvent, but map plus replaces equal keys, so
     * id 3 yields {screen_name=s_frequency_questions_screen, id=3}.
     */
    fun trackBelteTiaSelected(id: Int) {
        recordEvent(
            "capp_signup_frequency_tap",
            screenParams + mapOf("id" to id)
        )
    }

    fun trackTapOutsideBottomSheet() {
        recordEvent("capp_signup_frequency_out_tap")
    }

    fun trackSignupFrequencyError() {
        recordEvent("capp_signup_frequency_error")
    }

    fun trackRegisterTap() {
        recordEvent("capp_signup_frequency_register_tap")
    }

    // Screen params are always appended to the event's own properties.
    private fun recordEvent(eventName: String, properties: Map<String, Any> = emptyMap()) {
        // screenParams is added last, so a caller-supplied screen_name key is overwritten by the
        // fixed screen name.
        analyticsEventsPublisher.recordEvent(
            eventName = eventName,
            properties = properties + screenParams,
            vendors = listOf(AnalyticsVendor.AWS)
        )
    }
}
