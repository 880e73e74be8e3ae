/*
 * Sealed set of singleton analytics event identifiers for the OTP screen, each pairing a fixed
 * event name with a product flow; VerifyOtpAnalytics passes them as identifiers when recording
 * impression, click and state events.
 */
package app.verifyotp2

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * The productFlow default is never relied on below, since every object passes AnalyticsFlow.SIGNUP
 * explicitly.
 */
internal sealed class OtpEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.SIGNUP
) : ProductFlowEvent {

    object OpenedEvent : OtpEvent("otpscreen_opened", AnalyticsFlow.SIGNUP)

    object ResendSmsClickedEvent : OtpEvent("otpscreen_resendotpsms_clicked", AnalyticsFlow.SIGNUP)

    object ResendWhatsappClickedEvent : OtpEvent("otpscreen_resendotpwhtasapp_clicked", AnalyticsFlow.SIGNUP)

    object SignupCompletedEvent : OtpEvent("otpscreen_default_signup_completed", AnalyticsFlow.SIGNUP)

    object LoginCompletedEvent : OtpEvent("otpscreen_default_login_completed", AnalyticsFlow.SIGNUP)

    object VerifyNewUserEvent : OtpEvent("verify_otp_new_user", AnalyticsFlow.SIGNUP)
}
