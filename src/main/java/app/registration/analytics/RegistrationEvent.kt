/*
 * Defines the closed set of registration events that RegistrationAnalytics sends as Adjust state
 * events, each with its event name and, by default, the SIGNUP product flow.
 */
package app.registration.analytics

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * The names here repeat literal strings in RegistrationAnalytics, so change both together.
 */
sealed class RegistrationEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.SIGNUP
) :
    ProductFlowEvent {
    data object FirstTimeBusinessRegistration :
        RegistrationEvent(eventName = "first_time_business_registration")
    data object FirstTimePersonalRegistration : RegistrationEvent(eventName = "first_time_personal_registration")
    data object RegistrationNewUser : RegistrationEvent(eventName = "registration_new_user")
}
