/*
 * Names each typed login analytics event. Every subclass fixes an event name and inherits the
 * SIGNUP product flow unless it overrides it, and LoginAnalytics picks these objects as
 * eventIdentifiers.
 */
package app.loggedout.checkexists

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class LoginEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.SIGNUP,
) : ProductFlowEvent {
    /**
     * Data objects get a toString that returns their own name, while the plain objects keep the
     * default identity-based one.
     */
    data object CountryChangedEventIdentifier : LoginEvent("loginscreen_country_code_updated")

    object DefaultNumberSelectedEvent :
        LoginEvent(eventName = "loginscreen_default_number_selected")

    object TruecallerNumberSelectedEvent :
        LoginEvent(eventName = "loginscreen_truecaller_number_selected")

    object OtpTruecallerLoginCompletedEvent :
        LoginEvent(eventName = "otpscreen_truecaller_login_completed")

    data object LoginScreenOpenEventIdentifier : LoginEvent(eventName = "loginscreen_opened")

    data object LoginButtonClickedEventIdentifier : LoginEvent(eventName = "login_clicked")
}
