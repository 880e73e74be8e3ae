/*
 * Records contact-support analytics events through the injected tracker. Each event carries this
 * class's log tag and a fixed screen_name attribute.
 */
package contactSupport

import analytics.AnalyticsTracker
import analytics.LogTagFactory

class ContactSupportAnalytics(private val analyticsManager: AnalyticsTracker) {
    companion object {
        private val TAG = LogTagFactory.createTag(ContactSupportAnalytics::class)
    }

    private val attributes = mapOf("screen_name" to "s_contact_support_screen")

    /**
     * Caller attributes are added after the fixed screen attribute, so a caller's screen_name key
     * replaces the default one.
     */
    fun logCallOptionTap(attributes: Map<String, Any?>) {
        analyticsManager.recordEvent(
            eventName = "capp.contact_support.call_tap",
            params = this.attributes + attributes,
            tag = TAG
        )
    }

    fun logEmailOptionTap(attributes: Map<String, Any?>) {
        analyticsManager.recordEvent(
            eventName = "capp.contact_support.email_tap",
            params = this.attributes + attributes,
            tag = TAG
        )
    }

    /**
     * The argument goes into the event name, so "taxi" gives capp.taxi.call_tap, and only the
     * screen attribute is sent.
     */
    fun logServiceTap(eventName: String) {
        analyticsManager.recordEvent(
            eventName = "capp.$eventName.call_tap",
            params = attributes,
            tag = TAG
        )
    }
}
