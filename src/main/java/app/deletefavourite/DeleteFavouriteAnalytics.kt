/*
 * Records delete-favourite analytics along two paths. The log methods send named button events
 * with a fixed screen-name parameter through the injected tracker. The other methods build typed
 * events for the inherited recordEvent, each carrying the source derived from the search location
 * request plus the place's common attributes. Click and load events use the place given at
 * construction. The deletion event uses the place passed to it.
 */
package app.deletefavourite

import oblemex.DeleteAddressEventIdentifier
import analytics.event.Event2.StateEvent
import analytics.event.ImpressionEvent.LaunchEvent
import analytics.event.UserActionEvent.ClickEvent
import analytics.attributes.toCommonAttributes
import analytics.attributes.toSource
import analytics2.AnalyticsTracker
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import androidx.compose.runtime.internal.StabilityInferred
import app.customer.Place2.FavouritePlace
import searchlocation2.SearchLocationRequest

@StabilityInferred(parameters = 0)
class DeleteFavouriteAnalytics(
    private val analyticsManager: AnalyticsTracker,
    searchLocationType: SearchLocationRequest,
    private val place: FavouritePlace,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    /**
     * Computed once at construction, so every typed event from this instance carries the same
     * source.
     */
    private val source = searchLocationType.toSource()

    /**
     * Shared by both button events; only the event name differs between them.
     */
    private val params = mapOf(
        "screen_name" to "s_delete_favourite_screen"
    )

    fun logDeleteFavouriteCancelClick() {
        analyticsManager.recordEventKt("b_add_delete_favourite_cancel", params, null, TAG)
    }

    fun logDeleteFavouriteConfirmClick() {
        analyticsManager.recordEventKt("b_add_delete_favourite_confirm", params, null, TAG)
    }

    /**
     * Its attributes come from the argument, not from the place given at construction.
     */
    fun recordAddressDeletedSuccessfully(place: FavouritePlace) {
        recordEvent(
            StateEvent(
                attributes = mapOf("source" to source) + place.toCommonAttributes(),
                eventName = "Saved Place deleted",
                event = DeleteAddressEventIdentifier.AddressDeletedEventIdentifier
            )
        )
    }

    /**
     * The cancel consumer calls this together with logDeleteFavouriteCancelClick for the same tap.
     */
    fun trackDeleteAddressCancelClickedToCAM() {
        recordEvent(
            ClickEvent(
                attributes = mapOf("source" to source) + place.toCommonAttributes(),
                eventIdentifiers = DeleteAddressEventIdentifier.NoClickedEventIdentifier
            )
        )
    }

    fun trackDeleteAddressConfirmationClickedToCAM() {
        recordEvent(
            ClickEvent(
                attributes = mapOf("source" to source) + place.toCommonAttributes(),
                eventIdentifiers = DeleteAddressEventIdentifier.YesClickedEventIdentifier
            )
        )
    }

    fun trackDeleteAddressLoadedToCAM() {
        recordEvent(
            LaunchEvent(
                attributes = mapOf("source" to source) + place.toCommonAttributes(),
                itemLaunched = "Location Details",
                eventIdentifiers = DeleteAddressEventIdentifier.DeleteAddressLoadedEventIdentifier
            )
        )
    }

    companion object {
        /**
         * Built from the class's simple name and passed as the tag of both button events.
         */
        private val TAG = "ExampleLog.CustomerApp.${DeleteFavouriteAnalytics::class.java.simpleName}"
    }
}
