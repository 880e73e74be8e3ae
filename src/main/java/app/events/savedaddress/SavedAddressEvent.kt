/*
 * Defines saved address analytics events, each fixing an event name with the saved address flow as
 * default product flow. Some are data objects and some plain objects, so only data objects get a
 * toString of their name; equality is identity either way.
 */
package app.events.savedaddress

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class SavedAddressEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.SAVED_ADDRESS
) : ProductFlowEvent {

    data object SavedAddressTappedEventIdentifier : SavedAddressEvent(eventName = "saved_location_clicked")

    object SavedAddressLoaded : SavedAddressEvent(eventName = "savedaddressscreen_loaded")

    object SavedAddressEditClicked : SavedAddressEvent(eventName = "savedaddressscreen_edit_clicked")

    object SavedAddressDeleteClicked : SavedAddressEvent(eventName = "savedaddressscreen_delete_clicked")

    object SavedAddressFavoriteSelected : SavedAddressEvent(eventName = "savedaddressscreen_favorite_selected")

    object SavedAddressAddNewClicked : SavedAddressEvent(eventName = "savedaddressscreen_add_new_clicked")

    /**
     * Passes productFlow explicitly, but with the same value as the default.
     */
    data object SavedPlacesScreenOpenedEventIdentifier : SavedAddressEvent(
        productFlow = AnalyticsFlow.SAVED_ADDRESS,
        eventName = "saved_places_screen_opened"
    )
}
