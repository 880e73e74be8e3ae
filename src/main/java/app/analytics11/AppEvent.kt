/*
 * Defines a closed set of app screen analytics events as singleton data objects, each implementing
 * ProductFlowEvent by passing only its event name string to the sealed base. No case overrides
 * productFlow, so every one reports under AnalyticsFlow.APP_LAUNCH. Because the class is sealed, a
 * when over AppEvent can be exhaustive without an else branch.
 */
package app.analytics11

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

// The two flags are accepted for callers but not kept by the event.
sealed class AppEvent(
    enabled: Boolean = true,
    logged: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH
) : ProductFlowEvent {

    /**
     * As a data object, each case is a single instance, so callers match it with is or ==, and its
     * toString gives the object name rather than the event name.
     */
    data object ErrorLoaded : AppEvent(eventName = "appscreen_error_loaded")


    data object NoErrorLoaded : AppEvent(eventName = "homescreen_noerror_loaded")


    data object RetryButtonClicked : AppEvent(eventName = "appscreen_error_retry_button_clicked")

    data object RetryFailed : AppEvent(eventName = "appscreen_error_retry_failed")

    data object ErrorResolved : AppEvent(eventName = "appscreen_error_resolved")

    data object SavedAddressViewAllClicked : AppEvent(eventName = "appscreen_savedaddresses_viewall_clicked")
    
    data object SavedAddressSelected : AppEvent(eventName = "appscreen_savedaddresses_selected")

    data object AppUpdateButtonClicked : AppEvent(eventName = "appscreen_appupdate_button_clicked")
    
    data object PayDueButtonClicked : AppEvent(eventName = "appscreen_paydue_button_clicked")

    data object EnterLocationManually : AppEvent(eventName = "appscreen_locpermission_manually_clicked")

    data object LocPermissionOnClicked : AppEvent(eventName = "appscreen_locpermission_on_clicked")

    data object LocPermissionAllowedClicked : AppEvent(eventName = "appscreen_locpermission_allowed_clicked")

    data object HelpAndSupportClicked : AppEvent(eventName = "appscreen_helpandsuppo_clicked")



    data object BrarerixChat : AppEvent(eventName = "sprinklrchat_window_loaded")
}
