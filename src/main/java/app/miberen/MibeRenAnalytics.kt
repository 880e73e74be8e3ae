/*
 * Sends analytics for the live trip tracking screen along two paths: some methods call the
 * injected publisher directly with a fixed event name, the shared screen and trip properties, and
 * a vendor list, while the rest build typed click, launch, scroll, state, removal or error events
 * and pass them to the inherited recordEvent. Helpers in the companion object turn an active order
 * or an optional promo item into attribute maps that several methods reuse. The only mutable state
 * is the tracking start time, which the screen launch call sets and the close and background calls
 * read, so launch must be logged first.
 */
package app.miberen

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.Event2.ErrorEvent
import analytics.event.Event2.StateEvent
import analytics.event.ImpressionEvent.LaunchEvent
import analytics.event.ImpressionEvent.ViewRemovedEvent
import analytics.event.UserActionEvent.ClickEvent
import analytics.event.UserActionEvent.ScrollEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.datetime.toOrderStatus
import app.time.Timestamp
import app.events.miberen.MibeRenEvent.AddStopCancelClicked
import app.events.miberen.MibeRenEvent.AddStopConfirmClicked
import app.events.miberen.MibeRenEvent.BackIconClicked
import app.events.miberen.MibeRenEvent.ConfirmWayPointLoaded
import app.events.miberen.MibeRenEvent.CurrentLocationClicked
import app.events.miberen.MibeRenEvent.InfoClicked
import app.events.miberen.MibeRenEvent.MibeRenBackClicked
import app.events.miberen.MibeRenEvent.MibeRenLoadedEventIdentifier as MibeRenLoaded
import app.events.miberen.MibeRenEvent.MibeRenScrolled
import app.events.miberen.MibeRenEvent.MibeRenSessionEnded
import app.events.miberen.MibeRenEvent.MibeRenTrackingFailed
import app.events.miberen.MibeRenEvent.MaximizeMapClicked
import app.events.miberen.MibeRenEvent.MinimizeMapClicked
import app.events.miberen.MibeRenEvent.OrderCancelledWithNoReallocationEventIdentifier as OrderCancelledWithNoReallocation
import app.events.miberen.MibeRenEvent.PromoCtaClicked
import app.events.miberen.MibeRenEvent.PromoLoaded
import app.events.miberen.MibeRenEvent.ShareClicked
import app.events.miberen.MibeRenEvent.ViewSwitched
import app.fare3.TripOrder
import app.language4.LocaleSettings
import app.oblato.MibeRenState
import app.orders.observability.OrderObservabilityEvent.OrderMismatch as OrderMismatchEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import localization2.toShortString
import ui.promo.PromoItem

/**
 * The trip reference passed in is kept only inside the common properties, and the event recorder
 * is handed to the base tracker that supplies recordEvent.
 */
class MibeRenAnalytics(
    private val analyticsEventsPublisher: AnalyticsEventPublisher,
    crn: String,
    eventRecorder: EventRecorder,
    private val appLanguageRepo: LocaleSettings
) : BaseEventTracker(eventRecorder) {

    /**
     * Shared by every direct-publish method, so each of those events carries the same screen name
     * and trip reference.
     */
    private val commonProperties: Map<String, String> =
        mapOf("screen_name" to "s_track_live_screen", "trip_id" to crn)

    /**
     * Stays at zero until logTrackingScreenLaunched runs, so a close or background event logged
     * before that measures seconds from timestamp zero.
     */
    private var trackingStartTime: Timestamp = Timestamp(0L)

    /**
     * Sends to a fixed list of four vendors; the share methods below call the publisher themselves
     * to use other vendor lists.
     */
    private fun sendEvent(name: String, properties: Map<String, Any?>) {
        analyticsEventsPublisher.recordEvent(
            name, properties, vendors = listOf(
                AnalyticsVendor.AWS,
                AnalyticsVendor.FIREBASE,
                AnalyticsVendor.FACEBOOK,
                AnalyticsVendor.MOENGAGE
            )
        )
    }

    /**
     * The fetched and uploaded timestamps from the driver app are sent as new and old values, next
     * to the channel identifier and coordinates.
     */
    fun logDriverLocationUpdate(driverLocation: MibeRenState.LocationSource.FirestoreSource) {
        sendEvent(
            "driver_location_updated", commonProperties + mapOf(
                "latitude" to driverLocation.location.lat,
                "longitude" to driverLocation.location.lng,
                "referral_code" to driverLocation.channelUUID,
                "new_value" to driverLocation.locationFetchedByDriverAppTS,
                "old_value" to driverLocation.locationUploadedByDriverAppTS
            )
        )
    }

    fun logInfoClicked(orderId: String) {
        // Kotlin map addition lets the right-hand entry win, so the given order id replaces the
        // trip reference under the same key.
        sendEvent("b_tls_info", commonProperties + mapOf("trip_id" to orderId))
    }

    fun logMibeRenTrackingFailed(order: TripOrder.ActiveTripOrder) {
        // The failure reason is always the same literal, whatever the order holds.
        recordEvent(LaunchEvent(orderDetailProperties(order) + mapOf("failure_reason" to "null channelID"), "live_trip_screen", MibeRenTrackingFailed))
    }

    fun logOrderCancelledWithNoReallocationEvent(order: TripOrder.ClosedTripOrder.CancelledTripsOrder) {
        recordEvent(StateEvent(
            attributes = mapOf(
                "order_id" to order.crn,
                "vehicle_category_id" to order.vehicle.id,
                "cancel_reason_id" to order.cancellationReasonId,
                "geo_region_id" to order.geoRegionId,
                "app_lang" to appLanguageRepo.value.toShortString()
            ),
            eventName = "order_cancellation_feedback_triggered",
            event = OrderCancelledWithNoReallocation
        ))
    }

    fun logRecenterButtonClicked() {
        sendEvent("b_tls_recenter_button_click", commonProperties)
    }
    
    fun logRecenterButtonClickedV2(order: TripOrder.ActiveTripOrder) {
        recordEvent(ClickEvent(attributes = orderDetailProperties(order), eventIdentifiers = CurrentLocationClicked))
    }

    fun logShareOrderClicked() {
        // Goes to the single all-vendors value rather than the four-vendor list used by sendEvent.
        analyticsEventsPublisher.recordEvent("b_tls_share_details", properties = commonProperties, vendors = listOf(AnalyticsVendor.ALL))
    }

    /**
     * Uses its own two-vendor list, so this event does not follow the sendEvent routing.
     */
    fun logShareOrderEnable() {
        analyticsEventsPublisher.recordEvent(
            "b_tls_share_details_enable",
            properties = commonProperties,
            vendors = listOf(AnalyticsVendor.IXTELIN, AnalyticsVendor.AWS)
        )
    }

    /**
     * Elapsed seconds since the last launch are reported under the success key; for example, a
     * launch at 100 s and a close at 190 s gives 90.
     */
    suspend fun logTrackingScreenClosed() = withContext(Dispatchers.Default) {
        sendEvent(
            "tracking_screen_closed", commonProperties + mapOf(
                "is_success" to (Timestamp.now() - trackingStartTime).seconds,
            )
        )
    }

    /**
     * The start time is saved before the event is sent so the later close and background calls can
     * subtract it; the event itself carries a second, separate now() reading.
     */
    suspend fun logTrackingScreenLaunched() = withContext(Dispatchers.Default) {
        trackingStartTime = Timestamp.now()
        sendEvent(
            "tracking_screen_launched", commonProperties + mapOf(
                "is_success" to Timestamp.now(),
            )
        )
    }

    /**
     * Uses the same subtraction as the close event, so it reports seconds since launch, not since
     * the last time the screen came forward.
     */
    suspend fun logTrackingScreenMovedToBackground() = withContext(Dispatchers.Default) {
        sendEvent(
            "tracking_screen_moved_to_background", commonProperties + mapOf(
                "is_success" to (Timestamp.now() - trackingStartTime).seconds
            )
        )
    }

    fun logWaypointsSelection(isGranted: Boolean) {
        sendEvent("b_tls_multiple_waypoints_selection", commonProperties + mapOf("is_granted" to isGranted))
    }

    /**
     * Uses the shorter order map without vehicle category or region, plus the waypoint count and
     * promo flag.
     */
    fun recordBackPressEvent(order: TripOrder.ActiveTripOrder, noWaypoints: Int, eligible: Boolean) {
        val properties = orderProperties(order) + mapOf(
            "no_waypoints" to noWaypoints,
            "ts_promo_visible" to eligible
        )
        val identifiers = ClickEvent(attributes = properties, eventIdentifiers = BackIconClicked)
        recordEvent(identifiers)
        // The same attributes are recorded a second time under the screen-specific back
        // identifier, so one back press yields two click events.
        recordEvent(identifiers.copy(eventIdentifiers = MibeRenBackClicked))
    }

    /**
     * Session time is passed through untyped, so whatever the caller supplies, including null,
     * becomes the attribute value.
     */
    fun recordMibeRenEnded(locationListSize: Int, sessionTime: Any?, screenActionsCount: Int) {
        recordEvent(ViewRemovedEvent(attributes = mapOf(
            "locations_received" to locationListSize,
            "session_time" to sessionTime,
            "screen_actions" to screenActionsCount
        ), eventIdentifiers = MibeRenSessionEnded))
    }

    fun recordMibeRenLoaded(order: TripOrder.ActiveTripOrder, noWaypoints: Int, eligiblePromo: Boolean) {
        recordEvent(LaunchEvent(orderDetailProperties(order) + mapOf(
            "no_waypoints" to noWaypoints,
            "ts_promo_visible" to eligiblePromo
        ), itemLaunched = "live_trip_screen", eventIdentifiers = MibeRenLoaded))
    }

    fun trackAddStopAction(order: TripOrder.ActiveTripOrder, isConfirmed: Boolean) {
        recordEvent(
            ClickEvent(attributes = orderDetailProperties(order),
            eventIdentifiers = if(isConfirmed) AddStopConfirmClicked else AddStopCancelClicked)
        )
    }

    fun trackInfoClicked(order: TripOrder.ActiveTripOrder, eligiblePromo: Boolean) {
        recordEvent(ClickEvent(attributes = orderDetailProperties(order) + mapOf("ts_promo_visible" to eligiblePromo), eventIdentifiers = InfoClicked))
    }

    /**
     * Scroll counters are merged with the campaign map, whose keys do not overlap, so no value is
     * replaced.
     */
    fun trackMibeRenScrolled(promoItem: PromoItem?, vehicleCount: Int, scrollCount: Int, upCount: Int, downCount: Int) {
        recordEvent(ScrollEvent(attributes = mapOf(
            "num_scrolls" to scrollCount,
            "num_scroll_ups" to upCount,
            "num_scroll_downs" to downCount
        ) + campaignProperties(promoItem, vehicleCount), eventIdentifiers = MibeRenScrolled))
    }

    fun trackMapMaximizeClicked(promoItem: PromoItem?, vehicleCount: Int) {
        recordEvent(ClickEvent(attributes = campaignProperties(promoItem, vehicleCount), eventIdentifiers = MaximizeMapClicked))
    }

    fun trackMapMinimizeClicked(promoItem: PromoItem?, vehicleCount: Int) {
        recordEvent(ClickEvent(attributes = campaignProperties(promoItem, vehicleCount), eventIdentifiers = MinimizeMapClicked))
    }

    fun trackOrderObservability(crn: String, previousStatus: String, expectedStatus: String) {
        recordEvent(ErrorEvent(attributes = mapOf(
            "order_id" to crn,
            "actual_status" to previousStatus,
            "expected_status" to expectedStatus,
            "source" to "live_trip_screen"
        ), eventName = "OrderObservability", event = OrderMismatchEvent))
    }

    fun trackPromoCtaClicked(promoItem: PromoItem?, vehicleCount: Int) {
        recordEvent(ClickEvent(attributes = campaignProperties(promoItem, vehicleCount), eventIdentifiers = PromoCtaClicked))
    }

    /**
     * The event name is read from the identifier itself instead of being written as a literal.
     */
    fun trackPromoLoaded(promoItem: PromoItem?, vehicleCount: Int) {
        recordEvent(StateEvent(
            attributes = campaignProperties(promoItem, vehicleCount),
            eventName = PromoLoaded.eventName,
            event = PromoLoaded)
        )
    }

    fun trackShareOrderClicked(order: TripOrder.ActiveTripOrder, eligiblePromo: Boolean) {
        recordEvent(ClickEvent(attributes = orderDetailProperties(order) + mapOf("ts_promo_visible" to eligiblePromo), eventIdentifiers = ShareClicked))
    }

    fun trackViewSwitched(campaignName: String?, type: String) {
        recordEvent(ClickEvent(attributes = mapOf("campaign_name" to campaignName, "view_type" to type), eventIdentifiers = ViewSwitched))
    }

    fun trackWayPointConfirmationLoaded(order: TripOrder.ActiveTripOrder) {
        recordEvent(LaunchEvent(orderDetailProperties(order), itemLaunched = "way_point_confirmation_screen", eventIdentifiers = ConfirmWayPointLoaded))
    }

    companion object {
        /**
         * Holds the four order attributes shared by every order-based event; the order state is
         * derived from the order through toOrderStatus.
         */
        private fun orderProperties(order: TripOrder.ActiveTripOrder): Map<String, Any?> {
            return mapOf(
            "order_id" to order.crn,
            "vehicle_id" to order.vehicle.id,
            "vehicle_name" to order.vehicle.displayName,
            "order_state" to order.toOrderStatus()
            )
        }
        
        /**
         * Adds the service type and region to the base map; the keys are new, so none of the base
         * entries change.
         */
        private fun orderDetailProperties(order: TripOrder.ActiveTripOrder): Map<String, Any?> =
            orderProperties(order) + mapOf(
                "vehicle_category" to order.vehicle.serviceType,
                "geo_region_id" to order.geoRegionId
            )

        /**
         * With no promo item, both campaign name and campaign count are null and only the vehicle
         * count is set; with an impression count of 2, the campaign count is 3, counting the
         * current showing.
         */
        private fun campaignProperties(promoItem: PromoItem?, vehicleCount: Int): Map<String, Any?> {
            return mapOf(
                "campaign_name" to promoItem?.id,
                "campaign_count" to (if (promoItem != null) promoItem.impressionCount + 1 else null),
                "count" to vehicleCount
            )
        }
    }
}
