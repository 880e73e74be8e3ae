/*
 * Records analytics events for the live trip tracking screen: each public method turns one screen
 * action or impression into an event name plus an attribute map and sends it on. Events go down
 * three paths: the string-named recordEvent of analyticsManager with the class log tag, the
 * vendor-targeted recordEvent of analyticsEventsPublisher, and typed ClickEvent, ViewShownEvent or
 * LaunchEvent objects passed to the recordEvent inherited from BaseEventTracker. A few methods
 * send one action down two paths. Most attribute maps start from screenParams or from companion
 * helpers that read the crn, vehicle and route details of an active order. The class keeps no
 * mutable state of its own, so its methods can be called in any order.
 */
package app.miberen.details

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import analytics.AnalyticsVendor
import analytics.LogTagFactory
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import `in`.porter.customerapp.shared.analytics.realtimeevent.data.model.EventMetadata
import app.datetime.toOrderStatus
import app.fare3.RouteDetails
import app.fare3.TripOrder
import app.fare3.TripOrder.ActiveTripOrder
import app.fare3.RestrictionState as WaypointInfo
import app.tracking.events.AnalyticsEvent

/**
 * Only analyticsManager and analyticsEventsPublisher are used directly; eventRecorder goes only to
 * the superclass, which supplies the typed recordEvent that most methods call.
 */
class MibeRenAnalytics constructor(
    private val analyticsManager: AnalyticsTracker,
    private val analyticsEventsPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {

    /**
     * Shared base attribute merged into many events; with Map plus the right-hand map wins, so a
     * merged map that also holds "screen_name" would replace this value.
     */
    private val screenParams = mapOf("screen_name" to "s_track_live_screen")

    fun trackCancelOrderClicked(orderId: String) {
        // String-named event sent with the trip id; the null third argument is passed through
        // unchanged, as in every analyticsManager call here.
        analyticsManager.recordEvent(
            "b_tls_cancel",
            screenParams + mapOf("trip_id" to orderId),
            null,
            tag = TAG,
        )
    }

    fun trackRewardsClicked(amount: Int) {
        // Carries only the coin balance, with no screenParams or order data.
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf("coin_balance" to amount),
                eventIdentifiers = AnalyticsEvent.RewardsClicked,
            )
        )
    }

    fun trackCallPartnerClicked(orderId: String) {
        analyticsManager.recordEvent(
            "b_tls_call_partner",
            screenParams + mapOf("trip_id" to orderId),
            null,
            tag = TAG,
        )
    }

    fun trackChatWithDriverShown(orderId: String) {
        // The vendors list limits this impression to a single vendor.
        analyticsEventsPublisher.recordEvent(
            "b_chat_with_driver_shown",
            screenParams + mapOf("trip_id" to orderId),
            vendors = listOf(AnalyticsVendor.AWS)
        )
    }

    fun trackChatWithDriverClicked(orderId: String) {
        // Builds the click once so that both sends below report the same name and attributes.
        val event = UserActionEvent.ClickEvent(
            attributes = screenParams + mapOf("trip_id" to orderId),
            eventIdentifiers = AnalyticsEvent.ChatWithDriverClicked
        )
        // First copy goes to the publisher, limited to one vendor.
        analyticsEventsPublisher.recordEvent(
            event.eventIdentifiers.eventName,
            event.attributes,
            vendors = listOf(AnalyticsVendor.FACEBOOK)
        )
        // Second copy goes down the typed path, so one tap yields two records.
        recordEvent(event)

    }

    fun trackBillDetailsClicked(order: TripOrder.ActiveTripOrder, tsPromoVisible: Boolean) {
        // Order attributes come from buildOrderIdParams; the promo flag is appended and overrides
        // nothing because its key is distinct.
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = order.buildOrderIdParams() + mapOf("ts_promo_visible" to tsPromoVisible),
                eventIdentifiers = AnalyticsEvent.BillDetailsClicked,
            )
        )
    }

    fun trackCallDriverClickedV2(order: TripOrder.ActiveTripOrder, tsPromoVisible: Boolean) {
        // Recorded as a LaunchEvent that names live_trip_screen as the launched item, with the
        // same attribute set as trackBillDetailsClicked.
        recordEvent(
            ImpressionEvent.LaunchEvent(
                attributes = order.buildOrderIdParams() + mapOf("ts_promo_visible" to tsPromoVisible),
                itemLaunched = "live_trip_screen",
                eventIdentifiers = AnalyticsEvent.CallDriverClicked)
        )
    }

    fun trackCancelOrderClickedV2(order: TripOrder.ActiveTripOrder) {
        // Uses only the order attributes, without screenParams.
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = order.buildOrderIdParams(),
                eventIdentifiers = AnalyticsEvent.CancelTripClicked,
            )
        )
    }

    fun trackChatWithDriverFailed(error: String, orderId: String) {
        // The error text is stored under the "state" key.
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = screenParams + mapOf("state" to error, "trip_id" to orderId),
                eventIdentifiers = AnalyticsEvent.ChatWithDriverFailed
            )
        )
    }

    fun trackBookAnyTwoWheelerButtonShown(orderId: String, geoRegionId: Int, vehicleId: Int) {
        // One params map feeds both sends so the two records match.
        val params = mapOf(
            "vehicle_id" to vehicleId,
            "order_id" to orderId,
            "geo_region_id" to geoRegionId,
        )

        // Sends the impression by its string name from AnalyticsEvent.
        analyticsManager.recordEvent(
            AnalyticsEvent.BookAnyTwoWheelerButtonShown.eventName,
            screenParams + params,
            null,
            tag = TAG,
        )

        // Sends the same impression again as a typed event, so each call produces two records.
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                screenParams + params,
                AnalyticsEvent.BookAnyTwoWheelerButtonShown,
            )
        )

    }

    /**
     * Parameter order is orderId, vehicleId, geoRegionId, while trackBookAnyTwoWheelerButtonShown
     * takes orderId, geoRegionId, vehicleId; both later Ints are plain Int, so positional callers
     * must match each signature or the ids swap silently.
     */
    fun trackBookAnyVehicleClicked(orderId: String, vehicleId: Int, geoRegionId: Int) {
        val params = mapOf(
            "vehicle_id" to vehicleId,
            "order_id" to orderId,
            "geo_region_id" to geoRegionId,
        )

        // Like the shown variant, this is reported twice: once by string name here and once as a
        // typed click below.
        analyticsManager.recordEvent(
            AnalyticsEvent.BookAnyTwoWheelerButtonClicked.eventName,
            screenParams + params,
            null,
            tag = TAG,
        )

        recordEvent(
            UserActionEvent.ClickEvent(
                screenParams + params,
                AnalyticsEvent.BookAnyTwoWheelerButtonClicked,
            )
        )

    }

    fun trackSendbirdNotificationTap(orderId: String) {
        // The fixed "type" value marks which kind of notification was tapped.
        analyticsManager.recordEvent(
            "app_notification_clicked",
            screenParams + mapOf("trip_id" to orderId, "type" to "sendbird_notification"),
            null,
            tag = TAG,
        )
    }

    fun recordTripStarted(orderId: String) {
        // Only the order id, with no screenParams.
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                mapOf("order_id" to orderId),
                AnalyticsEvent.TripStarted,
            )
        )
    }

    fun logDriverAssignedV2(order: TripOrder.ActiveTripOrder.InProgressTripOrder, isMixPanelTest: Boolean) {
        // The safe cast gives null for any waypointInfo other than Has, and the elvis turns that
        // into 0; for example Has with three waypoints gives 3, sent as the string "3".
        val stopCount = (order.routeDetails.waypointInfo as? WaypointInfo.Has)?.waypoints?.size ?: 0
        // The buildOrderParams entries are added after source and stop_count; their keys do not
        // overlap, so nothing is overridden.
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf(
                    "source" to "tracking_screen_v2_opened",
                    "stop_count" to stopCount.toString()
                ) + order.buildOrderParams(isMixPanelTest),
                eventIdentifiers = AnalyticsEvent.TrackingScreenV2DriverAssigned,
            )
        )
    }

    fun recordeTripEnded(orderId: String) {
        // Mirror of recordTripStarted with the trip-ended identifier.
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                mapOf("order_id" to orderId),
                AnalyticsEvent.TripEnded,
            )
        )
    }

    fun recordLiveOrderCustomerCallClicked(eventMetadata: EventMetadata) {
        // The metadata values are copied as they are, with no conversion.
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf(
                    "order_id" to eventMetadata.orderId,
                    "customer_call_timestamp" to eventMetadata.customerCallTimestamp,
                    "driver_location_at_call" to eventMetadata.driverLocationAtCall,
                ),
                eventIdentifiers = AnalyticsEvent.CustomerCallClicked
            )
        )
    }

    fun recordLiveOrderSupportClicked(eventMetadata: EventMetadata) {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf("order_id" to eventMetadata.orderId),
                eventIdentifiers = AnalyticsEvent.LiveOrderSupportClicked
            )
        )
    }

    fun logSupportClicked(clickId: String, mibeRenOrder: TripOrder.ActiveTripOrder, supportButtonClicked: String?) {
        // The order id is taken from crn; supportButtonClicked may be null and is then stored as a
        // null attribute value.
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = screenParams + mapOf(
                    "click_id" to clickId,
                    "order_id" to mibeRenOrder.crn,
                    "vehicle_id" to mibeRenOrder.vehicle.id,
                    "vehicle_name" to mibeRenOrder.vehicle.displayName,
                    "support_button_clicked" to supportButtonClicked,
                ),
                eventIdentifiers = AnalyticsEvent.SupportButtonClicked
            )
        )
    }

    fun logChainingNudgeViewed(order: TripOrder.ActiveTripOrder, nudgeText: String?) {
        // nudgeText may be null and is stored as a null value; no screenParams are added.
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf(
                    "order_id" to order.crn,
                    "vehicle_id" to order.vehicle.id,
                    "vehicle_name" to order.vehicle.displayName,
                    "nudge_text" to nudgeText,
                ),
                eventIdentifiers = AnalyticsEvent.ChainingNudgeViewed
            )
        )
    }

    fun logBookAnyViewedEvent(order: TripOrder.ActiveTripOrder) {
        // Same attribute set as logBookAnyClickedEvent.
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf(
                    "order_id" to order.crn,
                    "vehicle_id" to order.vehicle.id,
                    "vehicle_name" to order.vehicle.displayName,
                ),
                eventIdentifiers = AnalyticsEvent.BookAnyViewed
            )
        )
    }

    fun logBookAnyClickedEvent(order: TripOrder.ActiveTripOrder) {
        // Same attribute set as logBookAnyViewedEvent.
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf(
                    "order_id" to order.crn,
                    "vehicle_id" to order.vehicle.id,
                    "vehicle_name" to order.vehicle.displayName,
                ),
                eventIdentifiers = AnalyticsEvent.BookAnyClicked
            )
        )
    }

    fun recordIxbeVelClicked(order: TripOrder.ActiveTripOrder) {
        // Lists are embedded through ArrayList.toString, so an on-demand order with no waypoints
        // sends array_of_contacts as "[pickup: m1, drop: m2]".
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = order.buildOrderIdParams() + mapOf("source" to "tracking_screen_v2") +
                        mapOf("array_of_contacts" to buildContactList(order).toString()) +
                        mapOf("array_of_locations" to buildLocationList(order).toString()),
                eventIdentifiers = AnalyticsEvent.ViewDetailsClicked
            )
        )
    }

    fun recordPickupEditEvent(order: TripOrder.ActiveTripOrder) {
        // Unlike recordIxbeVelClicked, only order_id is taken from the order, with no vehicle or
        // order state.
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf("order_id" to order.crn) + mapOf("source" to "tracking_screen_v2") +
                        mapOf("array_of_contacts" to buildContactList(order).toString()) +
                        mapOf("array_of_locations" to buildLocationList(order).toString()),
                eventIdentifiers = AnalyticsEvent.PickupEditClicked
            )
        )
    }

    fun recordDropEditEvent(order: TripOrder.ActiveTripOrder) {
        // Identical to recordPickupEditEvent except for the event identifier.
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf("order_id" to order.crn) + mapOf("source" to "tracking_screen_v2") +
                        mapOf("array_of_contacts" to buildContactList(order).toString()) +
                        mapOf("array_of_locations" to buildLocationList(order).toString()),
                eventIdentifiers = AnalyticsEvent.DropEditClicked
            )
        )
    }

    fun logAddStopClicked(order: TripOrder.ActiveTripOrder, isMixPanelTest: Boolean) {
        // Source comes first and the buildOrderParams entries follow; their keys are distinct.
        recordEvent(
            UserActionEvent.ClickEvent(
                mapOf("source" to "tracking_screen_v2") + order.buildOrderParams(isMixPanelTest),
                AnalyticsEvent.AddStopClicked,
            )
        )
    }

    fun recordAddStopScreenEvents(isConfirm: Boolean, orderId: String) {
        // The screen-opened impression is recorded on every call, before the click branch.
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf("order_id" to orderId) + mapOf("source" to "tracking_screen_v2"),
                eventIdentifiers = AnalyticsEvent.AddStopScreenOpened
            )
        )
        // Exactly one click follows, so each call records two events; the clicks use source
        // add_stop_screen, not tracking_screen_v2.
        if (isConfirm) {
            recordEvent(
                UserActionEvent.ClickEvent(
                    attributes = mapOf("order_id" to orderId) + mapOf("source" to "add_stop_screen"),
                    eventIdentifiers = AnalyticsEvent.AddStopConfirmClicked
                )
            )
        } else {
            recordEvent(
                UserActionEvent.ClickEvent(
                    attributes = mapOf("order_id" to orderId) + mapOf("source" to "add_stop_screen"),
                    eventIdentifiers = AnalyticsEvent.AddStopCancelClicked
                )
            )
        }
    }

    fun logPorterRewardsTap(amount: Int) {
        // AnalyticsVendor.ALL sends this tap to every vendor rather than to a single one.
        analyticsEventsPublisher.recordEvent(
            "b_tls_porter_rewards_tapped",
            screenParams + mapOf("amount" to amount),
            vendors = listOf(AnalyticsVendor.ALL)
        )
    }

    fun logBillDetailsTap() {
        // Carries only screenParams and no order data.
        analyticsManager.recordEvent(
            "b_tls_bill_details_clicked",
            screenParams,
            null,
            tag = TAG
        )
    }

    fun recordScreenEvents(order: TripOrder.ActiveTripOrder) {
        // The when covers all three ActiveTripOrder subtypes, so adding a subtype forces a new
        // branch here.
        when (order) {
            is TripOrder.ActiveTripOrder.UnallocatedTripsOrder -> {
                // An unallocated order records the screen-opened impression.
                recordEvent(
                    ImpressionEvent.ViewShownEvent(
                        mapOf("order_id" to order.crn) +
                                mapOf("array_of_contacts" to buildContactList(order).toString()) +
                                mapOf("array_of_locations" to buildLocationList(order).toString()),
                        AnalyticsEvent.TrackingScreenV2Opened
                    )
                )
            }

            is TripOrder.ActiveTripOrder.InProgressTripOrder -> {
                // An in-progress order records the driver-assigned identifier, which
                // logDriverAssignedV2 also records with a different attribute set.
                recordEvent(
                    ImpressionEvent.ViewShownEvent(
                        mapOf("order_id" to order.crn) +
                                mapOf("array_of_contacts" to buildContactList(order).toString()) +
                                mapOf("array_of_locations" to buildLocationList(order).toString()),
                        AnalyticsEvent.TrackingScreenV2DriverAssigned
                    )
                )
            }

            // A draft order has no live tracking screen, so it records no screen event.
            is TripOrder.ActiveTripOrder.DraftTripsOrder -> Unit
        }
    }

    companion object {
        /**
         * Tag built from this class and passed to every analyticsManager call.
         */
        private val TAG = LogTagFactory.createTag(MibeRenAnalytics::class)

        /**
         * Builds the contact list for the active trip order.
         * Order: Pickup -> Waypoints (in natural order) -> Drop
         */
        fun buildContactList(order: TripOrder.ActiveTripOrder): ArrayList<String> {
            // A fresh mutable list on each call, so callers can change it without affecting later
            // calls.
            val list = ArrayList<String>()
            // Any waypointInfo other than Has leaves waypoints null and adds no waypoint entries.
            val waypoints = if (order.routeDetails.waypointInfo is WaypointInfo.Has) {
                (order.routeDetails.waypointInfo as WaypointInfo.Has).waypoints
            } else {
                null
            }

            // 1. Add Pickup contact
            list.add("pickup: " + order.routeDetails.pickup.contact.mobile)

            // 2. Add all Waypoint contacts in their natural order
            waypoints?.map { "waypoint: ${it.contact.mobile}" }?.let(list::addAll)

            // 3. Add Drop contact (only on-demand routes have a drop-off)
            val dropContact = if (order.routeDetails is RouteDetails.OnDemand) {
                (order.routeDetails as RouteDetails.OnDemand).dropOff.contact
            } else {
                null
            }
            // A Rental route gives a null drop contact and no drop entry; an on-demand route with
            // two waypoints gives four entries, pickup first and drop last.
            dropContact?.let { contact ->
                list.add("drop: ${contact.mobile}")
            }
            return list

        }

        /**
         * Builds the location list for the active trip order.
         * Order: Pickup -> Drop -> Waypoints (in natural order)
         */
        fun buildLocationList(order: TripOrder.ActiveTripOrder): ArrayList<String> {
            val list = ArrayList<String>()
            // Same waypoint extraction as in buildContactList.
            val waypoints = if (order.routeDetails.waypointInfo is WaypointInfo.Has) {
                (order.routeDetails.waypointInfo as WaypointInfo.Has).waypoints
            } else {
                null
            }

            // 1. Add Pickup location
            order.routeDetails.pickup.place.location.let { pickup ->
                list.add("pickup_lat: ${pickup.lat}, pickup_long: ${pickup.lng}")
            }

            // 2. Add Drop location
            val dropLocation = when (val routeDetails = order.routeDetails) {
                is RouteDetails.OnDemand -> routeDetails.dropOff.place.location
                is RouteDetails.Rental -> null
            }
            // The when above covers only OnDemand and Rental, and Rental yields no drop entry. The
            // drop entry sits here, before the waypoints, unlike the contact list; one on-demand
            // waypoint gives pickup, drop, waypoint.
            dropLocation?.let { drop ->
                list.add("drop_lat: ${drop.lat}, drop_long: ${drop.lng}")
            }

            // 3. Add all Waypoint locations in their natural order
            waypoints?.map {
                "waypoint_lat: ${it.place.location.lat}, waypoint_long: ${it.place.location.lng}"
            }?.let(list::addAll)
            return list
        }

        /**
         * Declared in the companion as an ActiveTripOrder extension, so it can be called on orders
         * inside this class.
         */
        fun ActiveTripOrder.buildOrderParams(isMixPanelTest: Boolean): Map<String, Any?> {
            // Has with an empty waypoint list also gives 0.
            val stopsCount = if (this.routeDetails.waypointInfo is WaypointInfo.Has) {
                (this.routeDetails.waypointInfo as WaypointInfo.Has).waypoints.size
            } else {
                0
            }
            // For example, two waypoints and isMixPanelTest false give order_type "waypoint" and
            // group_flag "control"; zero stops gives "p2p".
            return mapOf(
                "order_id" to crn,
                "order_type" to if (stopsCount > 0) "waypoint" else "p2p",
                "group_flag" to if (isMixPanelTest) "test" else "control",
                "vehicle_name" to vehicle.displayName,
            )
        }

        /**
         * order_state comes from toOrderStatus and is stored as whatever value that function
         * returns.
         */
        fun ActiveTripOrder.buildOrderIdParams(): Map<String, Any?> = mapOf(
            "order_id" to crn,
            "vehicle_id" to vehicle.id,
            "vehicle_name" to vehicle.displayName,
            "order_state" to this.toOrderStatus(),
        )

    }
}
