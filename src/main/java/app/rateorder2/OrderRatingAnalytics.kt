/*
 * Records analytics for the order rating screen through two channels. One sends named events
 * straight to the AnalyticsTracker with this class's log tag, and the other sends typed
 * RateOrderEvent objects through the inherited recordEvent. Some actions use one channel and some
 * use both. Attribute maps are joined with Kotlin's map plus, where a key in a later map replaces
 * the same key in an earlier one.
 */
package app.rateorder2

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics.event.Event2
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.datetime.toOrderStatus
import app.fare3.TripOrder
import app.navigation.tabs.BottomTab
import app.navigation.tabs.toName
import app.payments.vendors.PaymentVendorRepository

class OrderRatingAnalytics(
    private val analyticsManager: AnalyticsTracker,
    private val paymentVendorRepo: PaymentVendorRepository,
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {
    @Suppress("unused")
    private companion object {
        /**
         * Log tag passed with every AnalyticsTracker call in this class.
         */
        val TAG: String = LogTagFactory.createTag(OrderRatingAnalytics::class)
    }

    /**
     * Merged into every named event and into the dismiss, submit-completed and pay-online typed
     * events. The shown, rating, bill detail and submit typed events leave it out.
     */
    private val screenParams: Map<String, String> =
        mapOf("screen_name" to "s_order_rating_screen")

    /**
     * Typed impression only, carrying the parent tab's name plus the attributes from orderParams.
     */
    fun trackRateOrderScreenShown(order: TripOrder, parentScreen: BottomTab) {
        val attributes =
            mapOf("parent_screen" to parentScreen.toName()) + orderParams(order)
        val event = RateOrderEvent.RateOrderScreenShown
        recordEvent(ImpressionEvent.ViewShownEvent(attributes, event))
    }

    fun trackRateOrderScreenDismissed(
        order: TripOrder,
        isPod: Boolean,
        isCod: Boolean,
    ) {
        // pod and cod go in as Booleans, not text, after the screen and order keys.
        val attributes = screenParams + orderParams(order) + mapOf(
            "pod" to isPod,
            "cod" to isCod,
        )
        recordEvent(
            ImpressionEvent.ViewRemovedEvent(
                attributes,
                RateOrderEvent.RateOrderScreenDismissed,
            ),
        )
    }

    /**
     * rating is sent as the raw Float, so picking 4.5 stars sends 4.5, not "4.5".
     */
    fun trackOrderRatingChange(order: TripOrder, parentScreen: BottomTab, rating: Float) {
        val attributes = mapOf(
            "parent_screen" to parentScreen.toName(),
            "rating" to rating,
        ) + orderParams(order)
        recordEvent(UserActionEvent.SelectedEvent(attributes, RateOrderEvent.RatingSelected))
    }

    fun trackBillDetailsClicked(order: TripOrder, parentScreen: BottomTab) {
        val attributes = mapOf(
            "parent_screen" to parentScreen.toName(),
        ) + orderParams(order)
        recordEvent(UserActionEvent.ClickEvent(attributes, RateOrderEvent.BillDetailClicked))
    }

    /**
     * Named channel only; the order is identified as trip_id here, while typed events use
     * order_id.
     */
    fun trackSkipButtonClick(orderId: String) {
        val eventParams = mapOf("trip_id" to orderId)
        analyticsManager.recordEvent(
            eventName = "b_ors_rating_skip",
            params = screenParams + eventParams,
            tag = TAG,
        )
    }

    /**
     * One tap yields two events. The named one carries the rating as text under new_value, so 4.5f
     * becomes "4.5". The typed one carries the Float rating, order_id, vehicle and geo region, but
     * no screen name.
     */
    fun trackSubmitButtonClick(orderId: String, rating: Float, vehicleId: String, geoRegionId: Int) {
        val eventParams = mapOf(
            "new_value" to rating.toString(),
            "trip_id" to orderId,
        )
        analyticsManager.recordEvent(
            eventName = "b_ors_rating_submit",
            params = screenParams + eventParams,
            tag = TAG,
        )
        val event = RateOrderEvent.SubmitButtonClicked
        val params = mapOf(
            "rating" to rating,
            "order_id" to orderId,
            "vehicle_id" to vehicleId,
            "geo_region_id" to geoRegionId,
        )
        recordEvent(UserActionEvent.ClickEvent(params, event))
    }

    fun trackPayButtonClick(orderId: String) {
        val eventParams = mapOf("trip_id" to orderId)
        analyticsManager.recordEvent(
            eventName = "b_ors_rating_pay",
            params = screenParams + eventParams,
            tag = TAG,
        )
    }

    fun trackDriverRated(
        orderId: String,
        rating: Float,
        vehicleId: String,
        isPod: Boolean,
        isCod: Boolean
    ) {
        // The same map feeds both channels, so the named success event and the typed completion
        // event carry identical keys, with rating as text in both.
        val eventParams = mapOf(
            "new_value" to rating.toString(),
            "trip_id" to orderId,
            "vehicle_id" to vehicleId,
            "pod" to isPod,
            "cod" to isCod,
        )
        analyticsManager.recordEvent(
            eventName = "b_ors_rating_submit_success",
            params = screenParams + eventParams,
            tag = TAG,
        )
        // This literal name matches RateOrderSubmitCompleted's own eventName.
        recordEvent(
            Event2.StateEvent(
                screenParams + eventParams,
                "orderrating_submit_completed",
                RateOrderEvent.RateOrderSubmitCompleted,
            ),
        )
    }

    fun trackFareUpdatedTxtShown() {
        analyticsManager.recordEvent(
            eventName = "b_ors_fare_updated_text_shown",
            params = screenParams,
            tag = TAG,
        )
    }

    fun trackBillDetailsTap() {
        analyticsManager.recordEvent(
            eventName = "b_ors_bill_details_tapped",
            params = screenParams,
            tag = TAG,
        )
    }

    fun trackRemainingAmountTextShown() {
        analyticsManager.recordEvent(
            eventName = "b_ors_remaining_amount_to_be_paid_shown",
            params = screenParams,
            tag = TAG,
        )
    }

    fun trackCashPaymentSelection(isGranted: Boolean) {
        analyticsManager.recordEvent(
            eventName = "b_ors_cash_payment_selection",
            params = screenParams + mapOf("is_granted" to isGranted),
            tag = TAG,
        )
    }

    /**
     * crn is reported as trip_id on the named event. The typed pay-online event is recorded only
     * when the vendor repository reports Mixpanel events enabled. It then carries the vendor
     * values' string form and the amount exactly as passed, without trip_id.
     */
    fun trackPaymentAttempt(crn: String, paymentType: String, amount: String) {
        val paymentAttemptParams = mapOf(
            "trip_id" to crn,
            "type" to paymentType,
        )
        analyticsManager.recordEvent(
            eventName = "payment_attempt",
            params = screenParams + paymentAttemptParams,
            tag = TAG,
        )
        val paymentVendor = paymentVendorRepo
        if (paymentVendor.isMixPanelEventsEnabled()) {
            val paymentAttemptMixpanelParams = mapOf(
                "vendor_name" to paymentVendor.values.toString(),
                "amount" to amount,
            )
            recordEvent(UserActionEvent.ClickEvent(
                screenParams + paymentAttemptMixpanelParams,
                RateOrderEvent.PayOnlineButtonClicked,
            ))
        }
    }

    /**
     * Success and failure repeat the attempt's named-event keys but never record a typed event.
     */
    fun trackPaymentSuccess(crn: String, paymentType: String) {
        val paymentSuccessParams = mapOf(
            "trip_id" to crn,
            "type" to paymentType,
        )
        analyticsManager.recordEvent(
            eventName = "payment_success",
            params = screenParams + paymentSuccessParams,
            tag = TAG,
        )
    }

    fun trackPaymentFailure(crn: String, paymentType: String) {
        val paymentFailureParams = mapOf(
            "trip_id" to crn,
            "type" to paymentType,
        )
        analyticsManager.recordEvent(
            eventName = "payment_failure",
            params = screenParams + paymentFailureParams,
            tag = TAG,
        )
    }

    /**
     * crn is sent as order_id, next to the vehicle's id and display name and the status derived by
     * toOrderStatus.
     */
    private fun orderParams(order: TripOrder): Map<String, Any> =
        mapOf(
            "order_id" to order.crn,
            "vehicle_id" to order.vehicle.id,
            "vehicle_name" to order.vehicle.displayName,
            "order_state" to order.toOrderStatus(),
        )
}
