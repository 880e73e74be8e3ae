/*
 * Turns user actions on the order-locations screen into analytics events. Each method starts from
 * one shared property map, adds action-specific keys with map plus (where right-hand keys win on
 * clashes), and sends the result to AnalyticsEventPublisher with the ALL vendor filter. Some
 * methods also, or only, pass a UserActionEvent.ClickEvent to the recordEvent inherited from
 * BaseEventTracker, which is built on the given EventRecorder. No state changes after
 * construction, so the methods can be called in any order.
 */
package app.brivetor

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import androidx.compose.runtime.internal.StabilityInferred
import app.addstop.AddStopSource
import app.address2.Address2 as Address
import app.analytics19.AnalyticsEvent
import app.customer.Place2 as Place

@StabilityInferred(parameters = 0)
class BriveTorAnalytics(
    private val eventPublisher: AnalyticsEventPublisher,
    params: BriveTorParams,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    companion object {
        /**
         * Merges four coordinate keys into currentParams. latitude and longitude take the first
         * address's coordinates, while old_value and new_value take the second address's latitude
         * and longitude. The new map is on the right of plus, so these keys replace any same-named
         * keys already in currentParams, and the input map itself is left as it was.
         */
        fun buildCoordinateChanges(
            oldDropOffLocation: Address,
            newDropOffLocation: Address,
            currentParams: Map<String, @JvmSuppressWildcards Any?>
        ): Map<String, @JvmSuppressWildcards Any?> {
            val params = currentParams + mapOf(
                "latitude" to oldDropOffLocation.address.place.location.lat,
                "longitude" to oldDropOffLocation.address.place.location.lng,
                "old_value" to newDropOffLocation.address.place.location.lat,
                "new_value" to newDropOffLocation.address.place.location.lng
            )
            return params
        }
    }

    /**
     * Built once at construction, so a later change of selected service is not seen. pop_up_name
     * is the selected service's name, or an empty string when params.selectedService is null.
     */
    private val baseParams = mapOf(
        "screen_name" to "s_order_locations_screen",
        "pop_up_name" to (params.selectedService?.name ?: "")
    )

    fun logVehicleSelectionLoadedWithAddresses(
        pickUpAddress: Address.PickUpAddress,
        dropOffAddress: Address.DropOffAddress
    ) {
        val vendorFilter = listOf(AnalyticsVendor.ALL)
        val secondBundle = buildCoordinateChanges(
            oldDropOffLocation = pickUpAddress,
            newDropOffLocation = dropOffAddress,
            currentParams = baseParams
        )
        eventPublisher.recordEvent(
            eventName = "vehicle_selection_flow_loaded_with_pickup_n_drop",
            properties = secondBundle,
            vendors = vendorFilter
        )
    }

    fun logDropAddressTap() {
        val vendorFilter = listOf(AnalyticsVendor.ALL)
        eventPublisher.recordEvent(
            eventName = "b_order_locations_drop_address_tap",
            properties = baseParams,
            vendors = vendorFilter
        )
    }

    fun logPickupAddressTap() {
        val vendorFilter = listOf(AnalyticsVendor.ALL)
        eventPublisher.recordEvent(
            eventName = "b_order_locations_pickup_address_tap",
            properties = baseParams,
            vendors = vendorFilter
        )
    }

    fun logAddStopTap(locationIds: List<String>) {
        // The location id list goes in as one value under new_value; for example, ["a","b"] stays
        // a list rather than being split into separate keys.
        val params = baseParams + mapOf(
            "new_value" to locationIds
        )
        val vendorFilter = listOf(AnalyticsVendor.ALL)
        eventPublisher.recordEvent(
            eventName = "b_add_stop_tapped",
            properties = params,
            vendors = vendorFilter
        )
        // The click event gets only baseParams, so this tracker path never sees the location ids
        // sent to the publisher above.
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = baseParams,
                eventIdentifiers = AnalyticsEvent.AddStopClickedEventIdentifier
            )
        )
    }

    /**
     * Both addresses go through buildCoordinateChanges. latitude and longitude describe
     * pickUpAddress, and old_value and new_value hold dropOffAddress's latitude and longitude.
     */
    fun logSwapTap(
        pickUpAddress: Address.DropOffAddress,
        dropOffAddress: Address
    ) {
        val vendorFilter = listOf(AnalyticsVendor.ALL)
        val secondBundle =
            buildCoordinateChanges(
                oldDropOffLocation = pickUpAddress,
                newDropOffLocation = dropOffAddress,
                currentParams = baseParams
            )
        eventPublisher.recordEvent(
            eventName = "b_swap_icon_tapped",
            properties = secondBundle,
            vendors = vendorFilter
        )
    }

    fun logBriveTorLoadedWithAddresses(locationIds: List<String>) {
        val params = baseParams + mapOf(
            "new_value" to locationIds
        )
        val vendorFilter = listOf(AnalyticsVendor.ALL)
        eventPublisher.recordEvent(
            eventName = "order_locations_loaded",
            properties = params,
            vendors = vendorFilter
        )
    }

    fun logDropLocationErrorLoaded(place: Place) {
        val secondParams = mapOf(
            "latitude" to place.location.lat,
            "longitude" to place.location.lng,
            "pop_up_name" to place.address
        )
        // secondParams is on the right of plus, so its pop_up_name (the place's address) replaces
        // the service name that came from baseParams.
        val params = baseParams + secondParams
        val vendorFilter = listOf(AnalyticsVendor.ALL)

        eventPublisher.recordEvent(
            eventName = "drop_location_error_loaded",
            properties = params,
            vendors = vendorFilter
        )
    }

    fun logEditLocationsTap(locationIds: List<String>) {
        val params = baseParams + mapOf(
            "new_value" to locationIds
        )
        val vendorFilter = listOf(AnalyticsVendor.ALL)
        eventPublisher.recordEvent(
            eventName = "b_edit_locations_tapped",
            properties = params,
            vendors = vendorFilter
        )
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = baseParams,
                eventIdentifiers = AnalyticsEvent.EditLocClickedEventIdentifier
            )
        )
    }

    /**
     * Goes only to the inherited tracker, with parent_screen fixed to the vehicle-selection source
     * instead of baseParams.
     */
    fun trackAddStopClicked() {
        val screenProperties = mapOf(
            "parent_screen" to AddStopSource.VEHICLE_SELECTION.sourceName
        )
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = screenProperties,
                eventIdentifiers = AnalyticsEvent.AddStopClicked
            )
        )
    }

    /**
     * Sends no attributes at all, so this click event carries neither screen_name nor pop_up_name.
     */
    fun trackReverseLocationClicked() {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = null,
                eventIdentifiers = AnalyticsEvent.ReverseLocationClicked
            )
        )
    }

    fun trackPickupIsNotServiceable(porterPlace: Place) {
        val secondParams = mapOf(
            "latitude" to porterPlace.location.lat,
            "longitude" to porterPlace.location.lng,
            "pop_up_name" to porterPlace.address
        )
        // As in logDropLocationErrorLoaded, pop_up_name ends up as the place's address, not the
        // service name.
        val params = baseParams + secondParams
        val vendorFilter = listOf(AnalyticsVendor.ALL)
        eventPublisher.recordEvent(
            eventName = "pickup_is_not_serviceable",
            properties = params,
            vendors = vendorFilter
        )
    }
}
