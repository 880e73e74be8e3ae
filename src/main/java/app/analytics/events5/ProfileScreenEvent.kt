/*
 * Holds the profile screen's two account-deletion analytics events as sealed singletons, both
 * tagged with the `PROFILE` flow through the base class default.
 */
package app.analytics.events5

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class ProfileScreenEvent(
    isEnabled: Boolean = true,
    isTrackable: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
) : ProductFlowEvent {

    data object DeleteAccountClicked : ProfileScreenEvent(eventName = "profilescreen_delete_account_clicked")

    data object DeleteAccountContinueClicked : ProfileScreenEvent(eventName = "profilescreen_delete_acc_cont_clicked")
}
