/*
 * Turns orders-screen activity (loads, pagination, scrolls, taps, payments and the mix of order
 * types) into analytics events sent along two paths. Typed launch, state and click events go
 * through recordEvent from BaseEventTracker with the given EventRecorder. Named events go straight
 * to AnalyticsEventPublisher with an explicit vendor list: recordMultiVendorEvent targets AWS,
 * Firebase, Facebook and MoEngage, recordAwsEvent targets AWS only, and a few methods pick their
 * own vendors. Most payloads start from screenParams, and buildTripParams shapes the trip,
 * position and status keys shared by several tap events. The class declares no mutable state of
 * its own, so its methods can be called in any order.
 */
package app.orders.screen

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.Event2
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import androidx.compose.runtime.internal.StabilityInferred
import app.check.mapOfPair
import app.fare3.TripOrder
import app.order5.CaltaVan
import app.order5.RalvaTixOrder
import app.order5.Order2
import app.order5.OrderHistoryPage
import app.order5.OrderStatus2
import app.order5.PnmOrder
import app.order5.SpotOrder
import app.order5.VehiclePlusLabourOrder
import app.order5.toCategory
import app.orderhistory.analytics.OrderHistoryEvent
import app.payments.vendors.PaymentVendorRepository

/**
 * Every method records at the moment it is called and returns nothing; paymentVendorRepo is read
 * only by trackPaymentAttempt.
 */
@StabilityInferred(parameters = 0)
class OrdersScreenAnalytics(
    private val analyticsEventPublisher: AnalyticsEventPublisher,
    private val paymentVendorRepo: PaymentVendorRepository,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    fun trackTripsScreenLoaded() {
        recordMultiVendorEvent("capp_orders_screen_new_order_screen_loaded", screenParams)
    }

    /**
     * Unlike most methods here, the attributes carry no screen_name entry; the launched item name
     * and HistoryScreenViewed identify the screen instead.
     */
    fun trackOrdersLoaded(orderCount: Int, isDesignSystemPowered: Boolean) {
        val params =
            mapOf("order_count" to orderCount, "design_system_powered" to isDesignSystemPowered)
        recordEvent(
            ImpressionEvent.LaunchEvent(
                attributes = params,
                itemLaunched = "order_history_screen",
                eventIdentifiers = OrderHistoryEvent.HistoryScreenViewed
            )
        )
    }

    fun trackPaginationInitiated(lastVisibleItemPosition: Int) {
        // Map plus lets right-hand entries replace equal keys from screenParams, so an added key
        // named screen_name would overwrite the screen name; here the only added key is
        // last_visible_item_position.
        val params = screenParams + mapOf("last_visible_item_position" to lastVisibleItemPosition)
        recordEvent(
            Event2.StateEvent(
                attributes = params,
                eventName = "pagination_initialization",
                event = OrderHistoryEvent.PaginationInitiated
            )
        )
    }

    fun trackPaginationCompleted(lastVisibleItemPosition: Int) {
        // Same payload as trackPaginationInitiated with the completed name and identifier, so a
        // start and its end carry the same position key.
        val params = screenParams + mapOf("last_visible_item_position" to lastVisibleItemPosition)
        recordEvent(
            Event2.StateEvent(
                attributes = params,
                eventName = "pagination_completed",
                event = OrderHistoryEvent.PaginationCompleted
            )
        )
    }

    fun trackScrollDirectionCounts(scrollUps: Int, scrollDowns: Int, maxOrderIndex: Int) {
        // num_scrolls is derived rather than counted, so 3 ups and 5 downs send 3, 5 and 8.
        val params = mapOf(
            "num_scroll_ups" to scrollUps,
            "num_scroll_downs" to scrollDowns,
            "num_scrolls" to scrollUps + scrollDowns,
            "max_order_index" to maxOrderIndex
        )

        val event = Event2.StateEvent(
            attributes = screenParams + params,
            eventName = "scroll_direction_counts",
            event = OrderHistoryEvent.OrderHistoryScrolls
        )
        recordEvent(event)

        // copy keeps the attributes and eventName and swaps only the identifier, so one call
        // yields two events that differ only in OrderHistoryScrolls versus
        // OrderHistoryScrollingCompleted.
        recordEvent(event.copy(event = OrderHistoryEvent.OrderHistoryScrollingCompleted))
    }

    fun trackPayOnlineClicked(crn: String, pos: Int, orderState: OrderStatus2?) {
        // buildTripParams adds trip_id and id, plus uuid with the status name when orderState is
        // not null.
        recordMultiVendorEvent(
            "capp_orders_screen_pay_online_tap",
            screenParams + buildTripParams(orderState, crn, pos)
        )
    }

    fun trackScrolling(pos: Int) {
        val params = mapOf("id" to pos)
        // Only AWS receives this, and the position goes under the key id.
        recordAwsEvent("capp_orders_screen_scrolled", screenParams + params)
    }

    fun trackPaymentSuccess(crn: String, paymentType: String) {
        val params = mapOf("trip_id" to crn, "type" to paymentType)
        recordAwsEvent("payment_success", screenParams + params)
    }

    fun trackPaymentFailure(crn: String, paymentType: String) {
        val params = mapOf("trip_id" to crn, "type" to paymentType)
        recordAwsEvent("payment_failure", screenParams + params)
    }

    fun trackPaymentAttempt(crn: String, paymentType: String, amount: String) {
        val params = mapOf("trip_id" to crn, "type" to paymentType)
        // AWS always gets the attempt with trip_id and type only; the amount travels only in the
        // gated click event below.
        recordAwsEvent("payment_attempt", screenParams + params)

        // When the repository flag is on, a click event also goes through the recorder, with the
        // vendor values rendered by toString and the amount string exactly as passed.
        if (paymentVendorRepo.isMixPanelEventsEnabled()) {
            recordEvent(
                UserActionEvent.ClickEvent(
                    attributes = screenParams + mapOf(
                        "vendor_name" to paymentVendorRepo.values.toString(),
                        "amount" to amount
                    ),
                    eventIdentifiers = OrderHistoryEvent.OrderHistoryPayOnlineButtonClicked
                )
            )
        }
    }

    fun trackShareViaWhatsAppClicked(crn: String) {
        val params = mapOf("trip_id" to crn)
        recordMultiVendorEvent("b_trips_share_via_whatsapp", screenParams + params)
    }

    fun trackBookAgainBtnClicked(crn: String, pos: Int, orderState: OrderStatus2?) {
        recordMultiVendorEvent(
            "capp_orders_screen_book_again_tap",
            screenParams + buildTripParams(orderState, crn, pos)
        )
    }

    fun trackBookAgainBtnClickedV2(pos: Int, isDesignSystemPowered: Boolean) {
        val event = UserActionEvent.ClickEvent(
            attributes = mapOf(
                "order_index" to pos,
                "design_system_powered" to isDesignSystemPowered
            ),
            eventIdentifiers = OrderHistoryEvent.BookAgainClicked
        )
        recordEvent(event)

        // This second send reuses the click event's name but carries only screenParams, without
        // order_index or design_system_powered, and reaches Facebook alone.
        analyticsEventPublisher.recordEvent(
            eventName = event.eventIdentifiers.eventName,
            properties = screenParams,
            portal = null,
            vendors = listOf(AnalyticsVendor.FACEBOOK)
        )
    }

    fun logTripsFailure(e: Exception) {
        // eventData is Map<String, Any>, so a null message is turned into an empty string to keep
        // every value non-null; the full stack trace text goes along with it.
        val params = mapOf(
            "log_message" to (e.message ?: ""),
            "log_stack_trace" to e.stackTraceToString()
        )
        recordMultiVendorEvent("capp_orders_screen_refresh_failed", screenParams + params)
    }

    fun trackParcelOrderTap(isLocationPermissionGranted: Boolean) {
        val params = mapOf("is_granted" to isLocationPermissionGranted)
        recordMultiVendorEvent("capp_orders_screen_all_india_parcel_tap", screenParams + params)
    }

    fun trackPnMOrderTap(isLocationPermissionGranted: Boolean) {
        val params = mapOf("is_granted" to isLocationPermissionGranted)
        recordMultiVendorEvent("capp_orders_screen_packers_and_movers_tap", screenParams + params)
    }

    fun recordLivePnMOrder() {
        // Carries only screenParams; the call itself is the signal.
        recordMultiVendorEvent("capp_orders_screen_live_pnm_order", screenParams)
    }

    /**
     * The count goes in customData built by mapOfPair, not in eventData, and only IXTELIN and AWS
     * receive it.
     */
    fun logEndedTripsOrdersCount(totalEndedTripOrdersCount: Int) {
        val param = totalEndedTripOrdersCount.mapOfPair("request_code")
        analyticsEventPublisher.recordEvent(
            eventName = "cappcapp_orders_screen_new_order_screen.ended_trips_order_count",
            properties = screenParams,
            portal = param,
            vendors = listOf(AnalyticsVendor.IXTELIN, AnalyticsVendor.AWS)
        )
    }

    fun logActiveOrders(orderHistoryDM: OrderHistoryPage) {
        // uuid lists crnNumber values of current orders only, while the any checks below scan
        // current and past orders together. Example: one current SpotOrder with crn A and one past
        // PnmOrder give type true, uuid [A], new_value true, old_value false and experiment_type
        // true.
        val allOrders = orderHistoryDM.currentOrders + orderHistoryDM.pastOrders
        val currentOrderIds = orderHistoryDM.currentOrders.map { it.crnNumber }
        val type = allOrders.any { it is SpotOrder }
        val uuid = currentOrderIds
        val newValue = allOrders.any { it is CaltaVan }
        val oldValue = allOrders.any { it is PnmOrder }
        val invokeExperiment = allOrders.any { it is VehiclePlusLabourOrder }
        val labourExperiment = allOrders.any { it is RalvaTixOrder }
        val experimentOrder = oldValue || invokeExperiment || labourExperiment
        // Keys do not match the local names. "type" is whether any current order exists,
        // "new_value" is whether any SpotOrder exists, "old_value" is whether any CaltaVan
        // exists, and "experiment_type" is whether any Pnm, VehiclePlusLabour or RalvaTix order
        // exists.
        val params = mapOf(
            "type" to uuid.isNotEmpty(),
            "uuid" to uuid,
            "new_value" to type,
            "old_value" to newValue,
            "experiment_type" to experimentOrder
        )
        recordMultiVendorEvent("capp_orders_screen_order_history_loaded", screenParams + params)
    }


    fun recordAwsEvent(eventName: String, eventData: Map<String, Any>) {
        // Sends eventData unchanged to AWS alone, so callers merge screenParams themselves.
        analyticsEventPublisher.recordEvent(eventName, eventData, vendors = listOf(AnalyticsVendor.AWS))
    }

    fun trackLastCompletelyVisibleItemsIndex(lastCompletelyVisibleItemIndex: List<Int>) {
        // Indices are joined into one string under uuid, so [2, 3, 4] becomes "2,3,4" and an empty
        // list becomes an empty string.
        val params = mapOf("uuid" to lastCompletelyVisibleItemIndex.joinToString(separator = ","))
        recordMultiVendorEvent("capp_order_history_page_cards_viewed", screenParams + params)
    }

    fun trackOrderClicked(order: Order2, index: Int, isDesignSystemPowered: Boolean) {
        // The enum constant name is lowercased, so a constant named FOO_BAR would be sent as
        // foo_bar.
        val orderStatus = order.orderStatus.name.lowercase()
        val params = mapOf(
            "order_id" to order.crnNumber,
            "order_category" to order.toCategory(),
            "status" to orderStatus,
            "order_index" to index,
            "design_system_powered" to isDesignSystemPowered
        )
        // No screenParams are merged here, and the click goes only through the recorder path.
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = params,
                eventIdentifiers = OrderHistoryEvent.OrderClicked
            )
        )
    }

    fun trackDraftOrders(draftOrders: List<String>) {
        // The list itself is the value, not a joined string as in
        // trackLastCompletelyVisibleItemsIndex.
        val params = mapOf("draft_order_ids" to draftOrders)
        recordMultiVendorEvent("visible_draft_orders", screenParams + params)
    }

    fun trackCaltaVanShown() {
        recordAwsEvent("capp_orders_screen_courier_orders_shown", screenParams)
    }

    fun trackPnMOrderShown() {
        recordAwsEvent("capp_orders_screen_pnm_orders_shown", screenParams)
    }

    fun logOrdersCountWithRebookingAllowed(ordersWithRebookingAllowedCount: Int) {
        // Same shape as logEndedTripsOrdersCount, with the count in the portal map from mapOfPair
        // under request_code, but this one reaches all four multi-vendor targets.
        val param = ordersWithRebookingAllowedCount.mapOfPair("request_code")
        analyticsEventPublisher.recordEvent(
            eventName = "orders_count_with_rebooking_allowed",
            properties = screenParams,
            portal = param,
            vendors = listOf(AnalyticsVendor.AWS, AnalyticsVendor.FIREBASE, AnalyticsVendor.FACEBOOK, AnalyticsVendor.MOENGAGE)
        )
    }

    fun trackTripClicked(order: TripOrder) {
        // Unallocated and in-progress trips map to the live tap; any other active trip falls to
        // the draft name. The closed branch has no else, so this when expression compiles only if
        // its two cases cover every ClosedTripOrder.
        val eventName = when (order) {
            is TripOrder.ActiveTripOrder -> when (order) {
                is TripOrder.ActiveTripOrder.UnallocatedTripsOrder, is TripOrder.ActiveTripOrder.InProgressTripOrder -> "capp_orders_screen_order_details_live_tap"
                else -> "capp_orders_screen_draft_order_details_tap"
            }

            is TripOrder.ClosedTripOrder -> when (order) {
                is TripOrder.ClosedTripOrder.EndedTripsOrder -> "capp_orders_screen_order_details_completed_tap"
                is TripOrder.ClosedTripOrder.CancelledTripsOrder -> "capp_orders_screen_order_details_cancelled_tap"
            }
        }

        // id here is the vehicle's id, not the list position that other tap events send under the
        // same key.
        val params = mapOf(
            "trip_id" to order.crn,
            "id" to order.vehicle.id
        )
        recordMultiVendorEvent(eventName, screenParams + params)
    }

    fun trackOrderHistoryItemClicked(status: OrderStatus2, crn: String, pos: Int) {
        // The crn goes under uuid and the status name under new_value, a different layout from the
        // buildTripParams taps.
        val params = mapOf(
            "uuid" to crn,
            "id" to pos,
            "new_value" to status.name
        )
        recordMultiVendorEvent("capp_orders_screen_order_card_tap", screenParams + params)
    }

    fun recordTrackTripClicked(crn: String, pos: Int, orderState: OrderStatus2?) {
        recordMultiVendorEvent(
            "capp_orders_screen_track_trip_tap",
            screenParams + buildTripParams(orderState, crn, pos)
        )
    }

    fun recordLiveParcelOrder() {
        recordMultiVendorEvent("capp_orders_screen_live_parcel_order", screenParams)
    }

    fun recordLiveSpotOrders(
        hasDraftOrders: Boolean,
        liveOrders: List<String>
    ) {
        // type holds the draft flag and uuid holds the list of live order ids as a list.
        val params = mapOf(
            "type" to hasDraftOrders,
            "uuid" to liveOrders
        )
        recordMultiVendorEvent("capp_orders_screen_live_spot_order", screenParams + params)
    }

    /**
     * Builds the four-vendor list on each call and passes no portal, so any extra data must
     * already be inside eventData.
     */
    fun recordMultiVendorEvent(eventName: String, eventData: Map<String, Any>) {
        val vendors = listOf(
            AnalyticsVendor.AWS,
            AnalyticsVendor.FIREBASE,
            AnalyticsVendor.FACEBOOK,
            AnalyticsVendor.MOENGAGE
        )
        analyticsEventPublisher.recordEvent(
            eventName = eventName,
            properties = eventData,
            vendors = vendors
        )
    }

    /**
     * The single entry merged into every screen-level event; as the left operand of plus it gives
     * way to an added key with the same name.
     */
    private val screenParams: Map<String, String> =
        mapOf("screen_name" to "capp_orders_screen_new_order_screen")

    companion object {
        private fun buildTripParams(
            orderState: OrderStatus2?,
            orderId: String,
            pos: Int
        ): Map<String, Any> {
            // A null status drops the uuid key instead of sending null: null state, id X and pos 2
            // give trip_id X and id 2, while a known status also adds its name under uuid.
            return if (orderState == null) {
                mapOf("trip_id" to orderId, "id" to pos)
            } else {
                mapOf(
                    "trip_id" to orderId,
                    "id" to pos,
                    "uuid" to orderState.name
                )
            }
        }
    }
}
