/*
 * Defines the analytics events of the location details and confirm location screens as a sealed
 * hierarchy; each is a singleton with a fixed event name, and since none overrides the product
 * flow, every one reports the booking flow.
 */
package app.location.details

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 *  Analytics - Location Details
 */
sealed class LocationDetailsEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {

    /**
     * This is a separate event from LocationDetailsScreenOpened below, and it sends a different
     * name.
     */
    object LocationDetailsOpened : LocationDetailsEvent(
        eventName = "location_details_opened"
    )

    object LocationDetailsChangeClicked : LocationDetailsEvent(
        eventName = "location_details_change_clicked"
    )

    /**
     * Data objects get a readable toString and structural equals; the plain objects use the
     * default ones, but as singletons they still compare equal only to themselves.
     */
    data object ChangeCTAClickedEventIdentifier : LocationDetailsEvent(
        eventName = "locationdetailsscreen_change_clicked"
    )

    data object ExpandLocationClickedEventIdentifier : LocationDetailsEvent(
        eventName = "expand_location_clicked"
    )

    /**
     * This is not the same as LoadedAddress below; the two sent names differ only in word order,
     * so picking the wrong one puts the counts under another name.
     */
    object AddressLoaded : LocationDetailsEvent(
        eventName = "locationdetailsscreen_address_loaded"
    )

    data object PinDraggedEventIdentifier : LocationDetailsEvent(
        eventName = "location_pin_dragged"
    )

    object ContactClicked : LocationDetailsEvent(
        eventName = "locationdetailsscreen_contact_clicked"
    )

    object LoadedAddress : LocationDetailsEvent(
        eventName = "locationdetailsscreen_loaded_address"
    )

    object MyNumberSelected : LocationDetailsEvent(
        eventName = "locationdetailsscreen_mynumber_selected"
    )

    /**
     * Cross Button - Other Number
     */
    data object OtherCrossClickedEventIdentifier : LocationDetailsEvent(
        eventName = "locationdetailsscreen_othercross_clicked"
    )

    /**
     * Edit text - NickName
     */
    data object NickNameEditedEventIdentifier : LocationDetailsEvent(
        eventName = "locationdetailsscreen_nickname_edited"
    )

    data object FavTagSelectedEventIdentifier : LocationDetailsEvent(
        eventName = "locationdetailsscreen_favtag_selected"
    )

    data object FavTagDeSelectedEventIdentifier : LocationDetailsEvent(
        eventName = "locationdetailsscreen_favtag_deselected"
    )

    object LocationDetailsScreenOpened : LocationDetailsEvent(
        eventName = "locationdetailsscreen_opened"
    )

    /**
     * Button - Confirm
     */
    object ConfirmClicked : LocationDetailsEvent(
        eventName = "locationdetailsscreen_confirm_clicked"
    )

    /**
     * Whatever its class name says, this sends the confirm location screen's opened name.
     */
    object AddressStatusLoaded : LocationDetailsEvent(
        eventName = "confirm_location_screen_opened"
    )

    data object ConfirmProceedClickedEventIdentifier : LocationDetailsEvent(
        eventName = "confirm_proceed_clicked"
    )

    object EditRadiusExited : LocationDetailsEvent(
        eventName = "edit_radius_exited"
    )

    /**
     * This is distinct from MyNumberSelected above, and its sent name has no screen prefix.
     */
    data object LocationDetailsUseMyNumberClickedEventIdentifier : LocationDetailsEvent(
        eventName = "use_my_number"
    )

    /**
     * These save outcome events send names without the screen prefix.
     */
    object SavingAddressSucceeded : LocationDetailsEvent(
        eventName = "saving_address_succeeded",
    )

    object SavedPlacesAddAddressFailed : LocationDetailsEvent(
        eventName = "saved_places_add_address_failed",
    )

    object SavedPlacesEditSucceeded : LocationDetailsEvent(
        eventName = "saved_places_edit_succeeded",
    )

    object SavedPlacesEditFailed : LocationDetailsEvent(
        eventName = "saved_places_edit_failed",
    )
}
