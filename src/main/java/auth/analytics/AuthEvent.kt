/*
 * Defines a closed set of authentication outcome events, each a singleton with a fixed snake_case
 * event name that reports under the signup product flow by default.
 */
package auth.analytics

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class AuthEvent(
    permanentParams: Boolean = true,
    sendToAppsFlyer: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.SIGNUP,
) : ProductFlowEvent {

    /**
     * As data objects, each event has exactly one instance, and its toString is its own name.
     */
    data object SignInFailed : AuthEvent(
        eventName = "sign_in_with_cred_manager_failed"
    )

    data object SignOutSuccess : AuthEvent(
        eventName = "sign_out_with_cred_manager_success"
    )

    data object SignOutFailed : AuthEvent(
        eventName = "sign_out_with_cred_manager_failed"
    )

    data object ParsingFailed : AuthEvent(
        eventName = "sign_in_with_cred_manager_parsing_failed"
    )
}
