/*
 * Records three analytics events for the retry alert: a tap on its retry button, its loading and
 * its dismissal. Each event goes through the injected publisher to the AWS vendor only.
 */
package alert

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor

class LordeRexAnalytics(val eventPublisher: AnalyticsEventPublisher) {

    companion object {
        private const val EVENT_TAP_RETRY_BTN = "b_retry_btn_tap"
        private const val EVENT_RETRY_BTN_LOADED = "retry_loaded"
        private const val EVENT_DISMISS = "dismiss_retry_alert"
        private const val ATTR_KEY_SCREEN_NAME = "screen_name"
        private const val ATTR_VALUE_SCREEN_NAME = "s_retry_alert_screen"
    }
    /**
     * Built once per instance and passed unchanged with all three events, so each one carries the
     * same screen-name attribute.
     */
    private val screenAttributes = mapOf(
        ATTR_KEY_SCREEN_NAME to ATTR_VALUE_SCREEN_NAME
    )
    fun logRetryBtnTap() = eventPublisher.recordEvent(
        EVENT_TAP_RETRY_BTN, screenAttributes, vendors = listOf(AnalyticsVendor.AWS)
    )

    fun trackLordeRexLoaded() {
        eventPublisher.recordEvent(
            EVENT_RETRY_BTN_LOADED, screenAttributes, vendors = listOf(AnalyticsVendor.AWS)
        )
    }

    fun dismissLordeRex() {
        eventPublisher.recordEvent(
            EVENT_DISMISS, screenAttributes, vendors = listOf(AnalyticsVendor.AWS)
        )
    }
}
