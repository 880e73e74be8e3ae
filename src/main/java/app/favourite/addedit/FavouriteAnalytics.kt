/*
 * Turns user actions on the favourite screen into analytics events along two paths. String-named
 * events go straight to the AnalyticsTracker with the screen_name attribute and the class's log
 * tag, while typed event objects go to the inherited recordEvent with a source attribute. Both
 * screen name and source are derived once, in init, from the location request type, so one
 * instance serves one request type.
 */
package app.favourite.addedit

import analytics.AnalyticsTracker
import analytics.attributes.toCommonAttributes
import analytics.attributes.toSource
import analytics.event.Event2
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.analytics.events10.AnalyticsEvent
import app.customer.Place2.FavouritePlace
import app.favourites.NavTab
import searchlocation2.SearchLocationRequest

/**
 * Encapsulates the analytics events logged in the adding/editing favourite address screen.
 */
class FavouriteAnalytics(searchLocationType: SearchLocationRequest,
                                  private val analyticsManager: AnalyticsTracker,
                                  eventRecorder: EventRecorder) : BaseEventTracker(eventRecorder) {

    /**
     * Result of searchLocationType.toSource(), sent as the source attribute on each typed event.
     */
    private val source: String
    /**
     * Single-entry map merged into each string-named event; a PickUp request yields screen_name
     * s_add_pickup_favourite_screen, and Waypoint shares the drop screen name.
     */
    private val sourceParams: Map<String, String>

    init {
        val sourceName = when(searchLocationType) {
            is SearchLocationRequest.PickUp -> "s_add_pickup_favourite_screen"
            is SearchLocationRequest.DropOff -> "s_add_drop_favourite_screen"
            is SearchLocationRequest.Waypoint -> "s_add_drop_favourite_screen"
            // error() throws IllegalStateException, so a SavedAddress request makes construction
            // fail before any field is set.
            SearchLocationRequest.SavedAddress -> error("Saved Address Not Supported")
        }
        source = searchLocationType.toSource()
        sourceParams = mapOf("screen_name" to sourceName)
    }

    fun logAddFavSaveSuccess(favAddress: FavouritePlace) {
        // Adding maps gives a new map in which right-hand keys win on clashes; sourceParams holds
        // only screen_name, so uuid and new_value are kept.
        val eventParams = mapOf(
            "uuid" to favAddress.uuid,
            "new_value" to favAddress.placeName
        ) + sourceParams
        analyticsManager.recordEvent(
            "add_favourite_address_success",
            eventParams,
            null,
            logTag
        )
    }

    fun logAddFavSaveAddressClick() {
        analyticsManager.recordEvent(
            "b_add_favourite_save_address",
            sourceParams,
            null,
            logTag
        )
    }

    fun logUseMyMobNumberToggleChecked() {
        val commonAttributes = mapOf(
                "source" to source
        )
        recordEvent(
                UserActionEvent.ToggleEvent(
                        attributes = commonAttributes,
                        eventIdentifiers = AnalyticsEvent.FavoriteMyNumberSelectedEvent
                )
        )
    }

    /**
     * The when is exhaustive over Shop, Home and Others, so a new NavTab case will not compile
     * until it gets an event name here.
     */
    fun logFavouriteCategoryTabClick(favouriteCategory: NavTab) {
        val eventName = when (favouriteCategory) {
            NavTab.Shop -> "b_add_favourite_shop"
            NavTab.Home -> "b_add_favourite_home"
            NavTab.Others -> "b_add_favourite_others"
        }
        analyticsManager.recordEvent(
                eventName,
                sourceParams,
                null,
                logTag
        )
    }

    /**
     * Merges the source attribute with the place's own common attributes; on a shared key the
     * place's value wins because it is on the right.
     */
    fun logAddFavSaveSuccessV2(place: FavouritePlace) {
        val commonAttributes = mapOf(
                "source" to source
        ) + place.toCommonAttributes()
        recordEvent(
                Event2.StateEvent(
                        attributes = commonAttributes,
                        eventName = "Saved Address added",
                        event = AnalyticsEvent.SavingAddressSucceededEvent
                )
        )
    }

    fun logClose() {
        analyticsManager.recordEvent(
            "b_add_favourite_close",
            sourceParams,
            null,
            logTag
        )
    }

    fun logContactPickerClick() {
        analyticsManager.recordEvent(
            "b_add_favourite_contact_picker",
            sourceParams,
            null,
            logTag
        )
    }

    fun logContactPickerClickV2() {
        val commonAttributes = mapOf(
                "source" to source
        )
        recordEvent(
                UserActionEvent.ClickEvent(
                        attributes = commonAttributes,
                        eventIdentifiers = AnalyticsEvent.FavoriteContactClickedEvent
                )
        )
    }

    fun logEditFavSaveAddressClick() {
        analyticsManager.recordEvent(
            "b_edit_favourite_save_address",
            sourceParams,
            null,
            logTag
        )
    }

    fun logEditFavSuccess(
        oldFavAddress: FavouritePlace,
        updatedFavAddress: FavouritePlace
    ) {
        val eventParams: Map<String, String?> = mapOf(
            "uuid" to oldFavAddress.uuid,
            "old_value" to oldFavAddress.describe(),
            "new_value" to updatedFavAddress.describe()
        ) + sourceParams

        analyticsManager.recordEvent(
            "edit_favourite_address_success",
            eventParams,
            null,
            logTag
        )
    }

    /**
     * The values mix String, nullable String and Double, so the map holds nullable Any values and
     * a missing nickname is sent as null.
     */
    fun logFavoriteAddressSaveClick(nickname: String?, latitude: Double, longitude: Double) {
        val commonAttributes = mapOf(
                "source" to source,
                "nickname" to nickname,
                "latitude" to latitude,
                "longitude" to longitude
        )
        recordEvent(
                UserActionEvent.ClickEvent(
                        attributes = commonAttributes,
                        eventIdentifiers = AnalyticsEvent.FavoriteConfirmClickedEvent
                )
        )
    }

    /**
     * Joins place name, contact name and mobile with commas, for example Office,A,123; used for
     * both old and new values in the edit event.
     */
    private fun FavouritePlace.describe() = "$placeName,${contact.name},${contact.mobile}"

    companion object {
        /**
         * Built from the KClass's string form, which on the JVM reads as the word class followed
         * by the fully qualified name.
         */
        private val logTag: String = "TheAcmeLog.CustomerApp.${FavouriteAnalytics::class}"
    }
}
