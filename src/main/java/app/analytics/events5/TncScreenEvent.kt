/*
 * Declares the terms-and-conditions screen's analytics events as data objects, each passing only
 * its constant event name while `productFlow` keeps its `PROFILE` default.
 */
package app.analytics.events5

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class TncScreenEvent(
    isEnabled: Boolean = true,
    isTrackable: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
) : ProductFlowEvent {

    data object PrivacyPolicyClicked : TncScreenEvent(eventName = "tncscreen_privacypolicy_clicked")

    /**
     * Shares its simple name with `EditProfileScreenEvent.ScreenLoaded`, so qualify it with its
     * sealed parent when both are in scope.
     */
    data object ScreenLoaded : TncScreenEvent(eventName = "tncscreen_loaded")

    data object TnCClicked : TncScreenEvent(eventName = "tncscreen_tnc_clicked")
}
