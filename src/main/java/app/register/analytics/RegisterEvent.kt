/*
 * Defines the fixed event names for the sign-up flow. RegisterAnalytics passes each one as the
 * event identifiers of a typed event before it is recorded, published or sent to Adjust.
 */
package app.register.analytics

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Each subtype fixes only its eventName, and every one keeps the SIGNUP product flow default.
 */
internal sealed class RegisterEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.SIGNUP,
) : ProductFlowEvent {
    data object SignUpEvent : RegisterEvent(
        eventName = "signup",
    )

    data object RequestOtpEvent : RegisterEvent(
        eventName = "request_otp_new_user",
    )

    data object RegisterScreenOpenedEvent : RegisterEvent(
        eventName = "registerscreen_opened",
    )

    data object RegisterButtonClickedEvent : RegisterEvent(
        eventName = "registerscreen_register_button_clicked",
    )

    data object AutoFillEmailEvent : RegisterEvent(
        eventName = "auto_fill_email_selected",
    )

    data object TruecallerSignUpCompletedEvent : RegisterEvent(
        eventName = "otpscreen_truecaller_signup_completed",
    )
}
