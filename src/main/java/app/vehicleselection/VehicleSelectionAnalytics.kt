/*
 * Turns vehicle-selection screen events into analytics events along two routes. The log methods
 * send a named event through the injected publisher to every vendor, and each such event carries
 * the shared screen-name map merged with its own keys. The other methods build typed events and
 * pass them to the recordEvent inherited from the tracker base class. Two methods, for the landing
 * auto-selection and the item tap, send on both routes for one user action. The GST-fare flag is
 * read from canShowNetFareWithoutGST each time an attributes map is built, so it reflects the
 * moment of the call rather than construction.
 */
package app.vehicleselection

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.Event2 as CustomEvent
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.booking4.ScheduleBookingState
import app.booking4.VehicleDetail
import app.velbenix.events.SelectionEvent
import app.order.vas.ExpansionState
import app.quotation.PriceDropVisibility
import app.settings2.ToggleState

/**
 * eventRecorder is not kept as a property; it is only handed to the base tracker, which backs
 * every typed recordEvent call below. canShowNetFareWithoutGST is invoked like a function wherever
 * it is used, so two events built at different times can report different values.
 */
class VehicleSelectionAnalytics(
    private val eventPublisher: AnalyticsEventPublisher,
    private val canShowNetFareWithoutGST: PriceDropVisibility,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    /**
     * Attribute keys used by the loaded-screen map and by the landing and tap events. Keeping them
     * in one place means the same key names appear across those events.
     */
    companion object {
        private const val PROPERTY_VEHICLE_IDS = "vehicle_ids_seq"
        private const val PROPERTY_NUM_VEHICLE = "num_vehicles"
        private const val PROPERTY_NEW_VEHICLE = "new_vehicles_list"
        private const val PROPERTY_SELECTED_VEHICLE_ID = "default_selected_vehicle_id"
        /**
         * This key carries the list of disabled vehicle ids passed in, not a number.
         */
        private const val PROPERTY_NUM_DISABLED_VEHICLE = "disabled_vehicle_ids"
        /**
         * Holds the caller's count of vehicles visible in the first viewport, as given, with no
         * check against the size of vehicleIds.
         */
        private const val PROPERTY_NUM_FIRST_VIEWPORT_VEHICLE = "num_vehicles_first_viewport"
        private const val PROPERTY_RECOMMENDED_VEHICLES = "recommended_vehicle_list"
        private const val PROPERTY_OTHER_VEHICLES = "non_recommended_vehicle_list"
        private const val PROPERTY_PRICE_DROP_VEHICLE_IDS = "price_dropped_vehicle_ids_seq"
        private const val PROPERTY_ROUTE_ID = "route_id"
        private const val PROPERTY_DISPLAY_EDD = "display_edd"
        private const val PROPERTY_FARE_INCLUSIVE_OF_GST_SHOWN = "fare_inclusive_of_gst_shown"
        private const val PROPERTY_VEHICLE_SEQUENCE_V2 = "vehicle_sequence_v2"
    }

    /**
     * Placed on the left of each merge, so if a per-event map reused the screen_name key, the
     * per-event value would win, because Map plus keeps the right-hand entry.
     */
    private val screenProperties = mapOf("screen_name" to "s_vehicle_selection")

    /**
     * Builds the loaded-screen attribute map: the fixed keys as passed, a num_vehicles count taken
     * from vehicleIds, the GST flag read now, then one index_N entry per position. For vehicleIds
     * [7, 3] it adds num_vehicles 2, index_0 to 7 and index_1 to 3. An empty list gives
     * num_vehicles 0 and no index keys. Null route, default id or EDD values stay in the map as
     * null rather than being left out. The index keys cannot clash with the fixed keys, so the
     * final plus only adds entries.
     */
    fun getVehicleSelectionLoadedAttributes(
        vehicleIds: List<Int>,
        newVehicleList: List<Int>,
        defaultSelectedVehicleId: Int?,
        disabledVehicleIds: List<Int>,
        numVehiclesFirstViewport: Int,
        recommendedVehicleList: List<Int>,
        nonRecommendedVehicleList: List<Int>,
        priceDropVehicleList: List<Int>,
        routeId: Int?,
        displayEdd: String?
    ) = mapOf(
        PROPERTY_VEHICLE_IDS to vehicleIds,
        PROPERTY_NUM_VEHICLE to vehicleIds.size,
        PROPERTY_NEW_VEHICLE to newVehicleList,
        PROPERTY_SELECTED_VEHICLE_ID to defaultSelectedVehicleId,
        PROPERTY_NUM_DISABLED_VEHICLE to disabledVehicleIds,
        PROPERTY_NUM_FIRST_VIEWPORT_VEHICLE to numVehiclesFirstViewport,
        PROPERTY_RECOMMENDED_VEHICLES to recommendedVehicleList,
        PROPERTY_OTHER_VEHICLES to nonRecommendedVehicleList,
        PROPERTY_PRICE_DROP_VEHICLE_IDS to priceDropVehicleList,
        PROPERTY_ROUTE_ID to routeId,
        PROPERTY_DISPLAY_EDD to displayEdd,
        PROPERTY_FARE_INCLUSIVE_OF_GST_SHOWN to canShowNetFareWithoutGST()
    ) + vehicleIds.withIndex().associate { (index, i) ->
        "index_$index" to i
    }

    /**
     * Sends the state's name under pop_up_name, so the reported value follows the naming of
     * ExpansionState's constants.
     */
    fun logBottomSheetStataChanges(bottomSheetState: ExpansionState) {
        eventPublisher.recordEvent(
            eventName = "vehicle_selection_bottom_sheet_state_changes",
            properties = screenProperties + mapOf("pop_up_name" to bottomSheetState.name),
            null,
            listOf(AnalyticsVendor.ALL)
        )
    }

    /**
     * The other-list, recommended-list, sequencing, non-sequencing and unavailable events all send
     * the whole id list under a single id key. They differ only in the event name.
     */
    fun logOtherVehicleLists(vehicleIds: List<Int>) {
        eventPublisher.recordEvent(
            eventName = "vehicle_selection_screen_loaded_with_other_list",
            properties = screenProperties + mapOf("id" to vehicleIds),
            null,
            listOf(AnalyticsVendor.ALL)
        )
    }

    /**
     * Sends only the vehicle id, without the screen-name map, as a state event. A null id is kept
     * as a null value.
     */
    fun logPodNoteLoaded(vehicleId: Int?) {
        recordEvent(
            CustomEvent.StateEvent(
                mapOf("vehicle_id" to vehicleId),
                "vehicle_selection_screen_pod_note_loaded",
                SelectionEvent.PodNoteLoaded
            )
        )
    }

    fun logRecommendedVehicles(vehicleIds: List<Int>) {
        eventPublisher.recordEvent(
            eventName = "vehicle_selection_screen_loaded_with_recommended_list",
            properties = screenProperties + mapOf("id" to vehicleIds),
            null,
            listOf(AnalyticsVendor.ALL)
        )
    }

    fun logScreenLoadedWithSequencing(vehicleIds: List<Int>) {
        eventPublisher.recordEvent(
            eventName = "vehicle_selection_loaded_with_Sequencing",
            properties = screenProperties + mapOf("id" to vehicleIds),
            null,
            listOf(AnalyticsVendor.ALL)
        )
    }

    fun logScreenLoadedWithoutSequencing(vehicleIds: List<Int>) {
        eventPublisher.recordEvent(
            eventName = "vehicle_selection_loaded_without_Sequencing",
            properties = screenProperties + mapOf("id" to vehicleIds),
            null,
            listOf(AnalyticsVendor.ALL)
        )
    }

    fun logSelectedVehicleIdOnLanding(
        selectedVehicleId: Int?,
        selectedVehicleName: String?,
        priceDropAmount: Double?,
        routeId: Int?,
        isVehicleSequenceV2: Boolean
    ) {
        // The publisher copy carries only the id. The typed event below adds the vehicle name,
        // price drop, route and the sequence flag.
        eventPublisher.recordEvent(
            eventName = "selected_vehicle_after_quotation_loaded_first_time",
            properties = screenProperties + mapOf("id" to selectedVehicleId),
            null,
            listOf(AnalyticsVendor.ALL)
        )
        // All of these values may be null except the sequence flag, and nulls are sent as null
        // values rather than being dropped.
        recordEvent(
            CustomEvent.StateEvent(
                screenProperties + mapOf(
                    "vehicle_id" to selectedVehicleId,
                    "vehicle_name" to selectedVehicleName,
                    "price_dropped" to priceDropAmount,
                    PROPERTY_ROUTE_ID to routeId,
                    PROPERTY_VEHICLE_SEQUENCE_V2 to isVehicleSequenceV2
                ),
                "vehicle_auto_selected",
                SelectionEvent.VehicleAutoSelected
            )
        )
    }

    fun logUnavailableVehicles(vehicleIds: List<Int>) {
        eventPublisher.recordEvent(
            eventName = "vehicle_selection_loaded_with_unavailable",
            properties = screenProperties + mapOf("id" to vehicleIds),
            null,
            listOf(AnalyticsVendor.ALL)
        )
    }

    /**
     * Uses the generic id key, while the typed trackVehicleInfoClicked sends the same id under
     * vehicle_id.
     */
    fun logVehicleInfoTap(vehicleId: Int) {
        eventPublisher.recordEvent(
            eventName = "vehicle_info_tap",
            properties = screenProperties + mapOf("id" to vehicleId),
            null,
            listOf(AnalyticsVendor.ALL)
        )
    }

    /**
     * Records one tap as two events. The publisher event puts isAutoSelected under the is_success
     * key. The typed selected event carries the name, fare, route and sequence flag.
     */
    fun logVehicleItemTap(
        selectedVehicleId: Int,
        isAutoSelected: Boolean,
        vehicleName: String,
        finalTariff: Double?,
        scheduledBookingData: ScheduleBookingState,
        routeId: Int?,
        isVehicleSequenceV2: Boolean
    ) {
        eventPublisher.recordEvent(
            eventName = "vehicle_item_tap",
            properties = screenProperties + mapOf("id" to selectedVehicleId, "is_success" to isAutoSelected),
            null,
            listOf(AnalyticsVendor.ALL)
        )
        // Screen name is merged first, then the vehicle details. A null finalTariff or routeId is
        // kept as a null value.
        val properties =
            screenProperties + mapOf(
                "vehicle_id" to selectedVehicleId,
                "vehicle_name" to vehicleName,
                "estimated_fare" to finalTariff,
                PROPERTY_ROUTE_ID to routeId,
                PROPERTY_VEHICLE_SEQUENCE_V2 to isVehicleSequenceV2
            ).let {
                // Smart cast on the sealed state: geo_region is added only for Available. Any
                // other scheduling state sends the map without that key.
                if (scheduledBookingData is ScheduleBookingState.Available) {
                    it + mapOf("geo_region" to scheduledBookingData.geoRegionId)
                } else {
                    it
                }
            }
        recordEvent(
            UserActionEvent.SelectedEvent(
                properties,
                SelectionEvent.VehicleSelectionScreenVehicleSelected
            )
        )
    }

    /**
     * Same payload as the info tap but under a separate event name, so slot-driven taps can be
     * told apart from ordinary ones.
     */
    fun logVehicleItemTapAfterSlotSelection(selectedVehicleId: Int) {
        eventPublisher.recordEvent(
            eventName = "vehicle_item_tap_after_slot_selection",
            properties = screenProperties + mapOf("id" to selectedVehicleId),
            null,
            listOf(AnalyticsVendor.ALL)
        )
    }

    /**
     * The load and scroll events carry nothing but the screen name.
     */
    fun logVehicleSelectionLoaded() {
        eventPublisher.recordEvent(
            eventName = "vehicle_selection_loaded",
            properties = screenProperties,
            null,
            listOf(AnalyticsVendor.ALL)
        )
    }

    fun logVehicleSelectionViewScrolled() {
        eventPublisher.recordEvent(
            eventName = "vehicle_selection_view_scrolled",
            properties = screenProperties,
            null,
            listOf(AnalyticsVendor.ALL)
        )
    }

    fun recordFtuxSlideAnimationShown(
        selectedVehicleId: Int,
        vehicleName: String,
        variant: String,
        animationCount: Int?
    ) {
        // This impression has no screen_name entry. A null animationCount is still sent as a key
        // with a null value.
        val properties = mapOf(
            "vehicle_id" to selectedVehicleId,
            "vehicle_name" to vehicleName,
            "ftux_variant" to variant,
            "animation_count" to animationCount
        )
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                properties,
                SelectionEvent.FtuxSlideAnimationShown
            )
        )
    }

    /**
     * Builds a typed selected event with named arguments. It carries only the vehicle id and no
     * screen name.
     */
    fun trackDefaultVehicleSelected(vehicleId: Int) {
        val properties = mapOf("vehicle_id" to vehicleId)
        recordEvent(
            UserActionEvent.SelectedEvent(
                eventIdentifiers = SelectionEvent.DefaultVehicleSelected,
                attributes = properties
            )
        )
    }

    /**
     * The four list-loaded tracks (other, recommended, unavailable, sequence) share one shape. The
     * ids go under vehicle_list, and only the identifier and the itemLaunched label differ.
     */
    fun trackOtherVehiclesLoaded(vehicleIds: List<Int>) {
        recordEvent(
            ImpressionEvent.LaunchEvent(
                eventIdentifiers = SelectionEvent.OtherVehiclesLoaded,
                attributes = mapOf("vehicle_list" to vehicleIds),
                itemLaunched = "other_vehicles"
            )
        )
    }

    fun trackRecommendedVehiclesLoaded(vehicleIds: List<Int>) {
        recordEvent(
            ImpressionEvent.LaunchEvent(
                eventIdentifiers = SelectionEvent.RecommendedVehiclesLoaded,
                attributes = mapOf("vehicle_list" to vehicleIds),
                itemLaunched = "recommended_vehicles"
            )
        )
    }

    fun trackSelectedVehicleClicked(
        vehicle: VehicleDetail,
        ftuxVariant: String?,
        animationCount: Int?,
        routeId: Int?
    ) {
        // status is enabled only when booking is enabled and the vehicle is not restricted. For
        // example, a bookable but restricted vehicle reports disabled, and so does an unrestricted
        // one with booking off. The GST flag is read at click time.
        val properties = mapOf("vehicle_id" to vehicle.id) + mapOf(
            "vehicle_name" to vehicle.vehicleName,
            "status" to if (vehicle.isBookingEnabled && !vehicle.isRestricted) ToggleState.ENABLED.value else ToggleState.DISABLED.value,
            "new_flag" to vehicle.isNew,
            "recommended_flag" to vehicle.isRecommended,
            "ftux_variant" to ftuxVariant,
            "animation_count" to animationCount,
            "price_dropped" to vehicle.priceDropAmount,
            PROPERTY_ROUTE_ID to routeId,
            PROPERTY_FARE_INCLUSIVE_OF_GST_SHOWN to canShowNetFareWithoutGST()
        )
        // Sent as a click event rather than a selected event, unlike the item-tap path above.
        recordEvent(
            UserActionEvent.ClickEvent(
                eventIdentifiers = SelectionEvent.SelectionVehicleClicked,
                attributes = properties
            )
        )
    }

    fun trackUnavailableVehiclesLoaded(vehicleIds: List<Int>) {
        recordEvent(
            ImpressionEvent.LaunchEvent(
                eventIdentifiers = SelectionEvent.UnavailableVehiclesLoaded,
                attributes = mapOf("vehicle_list" to vehicleIds),
                itemLaunched = "unavailable_vehicles"
            )
        )
    }

    fun trackVehicleInfoClicked(vehicleId: Int) {
        val properties = mapOf("vehicle_id" to vehicleId)
        recordEvent(
            UserActionEvent.ClickEvent(
                eventIdentifiers = SelectionEvent.VehicleInfoClicked,
                attributes = properties
            )
        )
    }

    fun trackVehicleSelectionLoaded(
        vehicleIds: List<Int>,
        newVehicleList: List<Int>,
        defaultSelectedVehicleId: Int?,
        disabledVehicleIds: List<Int>,
        numVehiclesFirstViewport: Int,
        recommendedVehicleList: List<Int>,
        nonRecommendedVehicleList: List<Int>,
        priceDropVehicleList: List<Int>,
        routeId: Int?,
        displayEdd: String?,
        isVehicleSequenceV2: Boolean
    ) {
        // Reuses the loaded attribute map and adds the sequence flag on top. vehicle_sequence_v2
        // is neither a fixed key of that map nor an index_N key, so nothing already in it is
        // overwritten.
        val properties = getVehicleSelectionLoadedAttributes(
            vehicleIds,
            newVehicleList,
            defaultSelectedVehicleId,
            disabledVehicleIds,
            numVehiclesFirstViewport,
            recommendedVehicleList,
            nonRecommendedVehicleList,
            priceDropVehicleList,
            routeId,
            displayEdd
        ) + mapOf(PROPERTY_VEHICLE_SEQUENCE_V2 to isVehicleSequenceV2)
        // Sent as a view-shown impression. Unlike the log route, it has no screen_name entry.
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                eventIdentifiers = SelectionEvent.VehiclesLoaded,
                attributes = properties
            )
        )
    }

    fun trackVehiclesSequenceLoaded(vehicleIds: List<Int>) {
        recordEvent(
            ImpressionEvent.LaunchEvent(
                eventIdentifiers = SelectionEvent.VehiclesSequenceLoaded,
                attributes = mapOf("vehicle_list" to vehicleIds),
                itemLaunched = "vehicle_sequence"
            )
        )
    }
}
