/*
 * Records analytics events for the OTP validation screen through the injected tracker. Each event
 * carries this class's log tag and the fixed screen_name attribute, and the failure events also
 * carry failure_reason.
 */
package lanlaTix

import analytics.AnalyticsTracker
import analytics.LogTagFactory

class LanlaTixAnalytics(private val analyticsManager: AnalyticsTracker) {
    companion object {
        private val TAG = LogTagFactory.createTag(LanlaTixAnalytics::class)
    }

    private val screenAttributes = mapOf("screen_name" to "s_payTM_validate_otp_screen")

    fun trackVerifyOtpClick() {
        analyticsManager.recordEvent(
            eventName = "b_paytm_verify_otp",
            params = screenAttributes,
            tag = TAG
        )
    }

    /**
     * Uses the same event name as a plain verify tap but adds a fixed failure_reason, so only that
     * attribute tells failed taps apart.
     */
    fun trackVerifyOtpClickFailure() {
        analyticsManager.recordEvent(
            eventName = "b_paytm_verify_otp",
            params = screenAttributes + mapOf("failure_reason" to "otp null or empty"),
            tag = TAG
        )
    }

    fun trackResendOtpClick() {
        analyticsManager.recordEvent(
            eventName = "b_paytm_resend_otp",
            params = screenAttributes,
            tag = TAG
        )
    }

    /**
     * A null reason still adds the failure_reason key, with a null value.
     */
    fun trackValidateOtpFailure(failureReason: String?) {
        analyticsManager.recordEvent(
            eventName = "validate_otp_failure",
            params = screenAttributes + mapOf("failure_reason" to failureReason),
            tag = TAG
        )
    }

    fun trackValidateOtpSuccess() {
        analyticsManager.recordEvent(
            eventName = "validate_otp_success",
            params = screenAttributes,
            tag = TAG
        )
    }

}
