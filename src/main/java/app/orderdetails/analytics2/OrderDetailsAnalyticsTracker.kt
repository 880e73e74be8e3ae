/*
 * Records order-details analytics for closed trips by three routes. Typed impression, click and
 * state events go through recordEvent, inherited from BaseEventTracker. Legacy events go by string
 * name to AnalyticsTracker with the class TAG. A few events are also forwarded by name to chosen
 * vendors through AnalyticsEventPublisher. Most legacy events merge the shared screen_name
 * parameter into their attributes. The class holds no state beyond its collaborators and the fixed
 * default map, so the methods may be called in any order.
 */
package app.orderdetails.analytics2

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import analytics.AnalyticsVendor
import analytics.LogTagFactory
import analytics.event.Event2
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.datetime.toOrderStatus
import app.fare3.TripOrder.ClosedTripOrder
import app.language4.LocaleSettings
import app.order5.OrderCategory
import app.orderdetails.events2.OrderDetailsEvent
import localization2.toShortString

class OrderDetailsAnalyticsTracker(
    private val analyticsManager: AnalyticsTracker,
    private val analyticsEventPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder,
    private val appLanguageRepo: LocaleSettings
) : BaseEventTracker(eventRecorder) {

    /**
     * This map sits on the left of each +, so a per-event key with the same name would replace
     * screen_name.
     */
    private val defaultParams = mapOf<String, String>(
        "screen_name" to "s_order_details_screen"
    )

    /**
     * Builds one impression when a closed order's details load. Both when expressions match on the
     * sealed order type: cancel_reason_id is filled only for a cancelled order and is null for an
     * ended one, and order_state becomes Cancelled or Ended. The language is read at call time,
     * and unlike the legacy events this map leaves out screen_name.
     */
    fun logTripDetailsPageLoadedEvent(order: ClosedTripOrder) {
        // impression event
        val params = mapOf(
            "order_id" to order.crn,
            "vehicle_category_id" to order.vehicle.id,
            "cancel_reason_id" to when (order) {
                is ClosedTripOrder.CancelledTripsOrder -> order.cancellationReasonId
                else -> null
            },
            "geo_region_id" to order.geoRegionId,
            "order_state" to when (order) {
                is ClosedTripOrder.CancelledTripsOrder -> "Cancelled"
                is ClosedTripOrder.EndedTripsOrder -> "Ended"
            },
            "app_lang" to appLanguageRepo.value.toShortString()
        )

        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = params,
                eventIdentifiers = OrderDetailsEvent.TripDeatilsPageLoadedIdentifier
            )
        )
    }

    fun dnGiveFeedbackClicked(crn: String, vehicleId: String) {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = defaultParams + mapOf(
                    "order_id" to crn,
                    "vehicle_id" to vehicleId
                ),
                eventIdentifiers = OrderDetailsEvent.DnGiveFeedbackClicked
            )
        )
    }
    companion object {
        val TAG = LogTagFactory.createTag(OrderDetailsAnalyticsTracker::class)

        /**
         * Shared by the mail-invoice and share clicks; the category is always the SPOT value, and
         * the status is derived from the order by toOrderStatus.
         */
        private fun orderParams(order: ClosedTripOrder) =
            mapOf(
                "order_id" to order.crn,
                "order_category" to OrderCategory.SPOT.value,
                "status" to order.toOrderStatus()
            )
    }

    fun trackBookAgainBtnClicked(orderId: String) {
        // The order ID is sent under trip_id here, while the V2 method uses order_id.
        val params = defaultParams + mapOf(
            "trip_id" to orderId
        )

        analyticsManager.recordEvent("capp_order_details_screen_book_again_tap", params, null, TAG)
    }

    /**
     * Sends the click twice with different attributes. The typed event carries only the
     * design-system flag. The vendor copy carries only order_id, goes to Facebook alone, and uses
     * the name taken from the event's identifier.
     */
    fun trackBookAgainBtnClickedV2(orderId: String, designSystemPowered:Boolean) {
        val params = mapOf(
            "order_id" to orderId,
        )
        val event = UserActionEvent.ClickEvent(
            eventIdentifiers = OrderDetailsEvent.BookAgainClickedEvent,
            attributes =  mapOf("design_system_powered" to designSystemPowered)
        )
        recordEvent(event)

        analyticsEventPublisher.recordEvent(event.eventIdentifiers.eventName,params, vendors = listOf(AnalyticsVendor.FACEBOOK))

    }

    fun trackMailInvoiceClick(order: ClosedTripOrder) {
        val params = orderParams(order)

        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = params,
                eventIdentifiers = OrderDetailsEvent.MailInvoiceClicked
            )
        )
    }

    fun trackSendInvoiceClicked(tripId: String?) {
        // A null tripId stays in the map as a null value rather than being dropped.
        val params = defaultParams + mapOf("trip_id" to tripId)

        analyticsManager.recordEvent("capp_order_details_screen_mail_invoice_tap", params, null, TAG)
    }

    fun trackShareClick(order: ClosedTripOrder) {
        val params = orderParams(order)
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = params,
                eventIdentifiers = OrderDetailsEvent.ShareClicked
            )
        )
    }

    /**
     * The success and failure events share the order_id attribute and differ only in event name
     * and identifier; a null orderId is recorded as null.
     */
    fun trackPodDownloadSuccess(orderId: String?) {
        recordEvent(
            Event2.StateEvent(
                attributes = mapOf("order_id" to orderId),
                eventName = "pod_download_success",
                event = OrderDetailsEvent.PodDownloadSuccess
            )
        )
    }

    fun trackPodDownloadFailure(orderId: String?) {
        recordEvent(
            Event2.StateEvent(
                attributes = mapOf("order_id" to orderId),
                eventName = "pod_download_failure",
                event = OrderDetailsEvent.PodDownloadFailed
            )
        )
    }

    fun trackShareScreenshotFailure(failureReason: String?) {
        val params = defaultParams + mapOf("failure_reason" to failureReason)

        analyticsManager.recordEvent("share_screenshot_failed", params, null, TAG)
    }

    fun trackEditProfileOpen(promptType: String) {
        val params = defaultParams + mapOf("uri" to promptType)

        analyticsManager.recordEvent("b_ods_prompt_edit", params, null, TAG)
    }

    fun trackDNDownloadClick(crn: String, vehicleId: Int, pod: Boolean) {
        // pod is sent as 1 or 0 rather than as a Boolean.
        val params = defaultParams + mapOf(
            "order_id" to crn,
            "vehicle_id" to vehicleId,
            "pod" to (if (pod) 1 else 0)
        )
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = params,
                eventIdentifiers = OrderDetailsEvent.DnDownloadClickedEvent
            )
        )
         // The same merged params, screen_name included, go to three vendors under a literal name.
         analyticsEventPublisher.recordEvent("dn_download_clicked",params, vendors = listOf(AnalyticsVendor.IXTELIN,AnalyticsVendor.MOENGAGE,AnalyticsVendor.FACEBOOK))
    }

    fun trackScreenLoaded() {
        // Sends only the default screen_name parameter.
        analyticsManager.recordEvent("capp_order_details_screen_order_details_screen_loaded", defaultParams, null, TAG)
    }

    fun trackShareIconClicked(crn: String) {
        val params = defaultParams + mapOf("trip_id" to crn)

        analyticsManager.recordEvent("b_ods_share_via_whatsapp", params, null, TAG)
    }

    fun trackSendConfirmationEmailClick() {
        analyticsManager.recordEvent("b_ods_send_confirmation_mail", defaultParams, null, TAG)
    }

    fun trackDriverRated(orderId: String, rating: Float) {
        // The rating is sent as text, so 4.5f becomes "4.5".
        val params = defaultParams + mapOf("new_value" to rating.toString(), "trip_id" to orderId)

        analyticsManager.recordEvent("b_ods_rating_submit", params, null, TAG)
    }

    fun trackDNDownloadFailed(crn: String) {
        val params = defaultParams + mapOf("order_id" to crn)
        val event = Event2.StateEvent(
            attributes = params,
            eventName = "dn_download_failed",
            event = OrderDetailsEvent.DnDownloadFailedEvent
        )
        recordEvent(event)
         // After the typed record, the same params go to Facebook under the name exposed by the
         // state event's identifiers.
         analyticsEventPublisher.recordEvent(event.eventIdentifiers.eventName,params, vendors = listOf(AnalyticsVendor.FACEBOOK))
    }
}
