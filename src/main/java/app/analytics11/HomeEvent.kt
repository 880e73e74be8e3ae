/*
 * Defines home screen analytics events the same way as AppEvent: singleton cases of a sealed
 * ProductFlowEvent base that supply only an event name, so all four report under
 * AnalyticsFlow.APP_LAUNCH.
 */
package app.analytics11

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

// The two flags are accepted for callers but not kept by the event.
sealed class HomeEvent(
    enabled: Boolean = true,
    logged: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH
) : ProductFlowEvent {

    data object UnServiceableLoaded : HomeEvent(eventName = "homescreen_unserviciable_loaded")


    data object ChangeLocationClicked : HomeEvent(eventName = "homescreen_change_location_clicked")

    /**
     * Is a separate type from AppEvent.SavedAddressViewAllClicked, with its own event name.
     */
    data object SaveAddressesViewAllClicked : HomeEvent(eventName = "homescreen_savedaddresses_viewall_clicked")

    data object SavedAddressesSelected : HomeEvent(eventName = "homescreen_savedaddresses_selected")

}
