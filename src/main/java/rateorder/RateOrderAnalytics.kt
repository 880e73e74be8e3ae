/*
 * Records analytics for the rate order screen. Every event carries fixed screen parameters that
 * are built once from the CRN. sendEvent publishes named events to Firebase and AWS, while the
 * base tracker's recordEvent logs typed click events. Submit always logs both kinds, but
 * pay-online logs its typed click only when the payment vendor repository enables Mixpanel events.
 */
package rateorder

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.payments.vendors.PaymentVendorRepository

class RateOrderAnalytics(
    private val analyticsEventsPublisher: AnalyticsEventPublisher,
    private val paymentVendorRepo: PaymentVendorRepository,
    crn: String,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {
    /**
     * Built once at construction, so trip_id stays fixed to the CRN given here. When maps are
     * joined with +, the right-hand map wins on a key clash.
     */
    private val screenParams = mapOf(
        "screen_name" to "s_rate_order_v2_screen",
        "trip_id" to crn
    )

    private fun sendEvent(eventName: String, params: Map<String, Any>) {
        analyticsEventsPublisher.recordEvent(
            eventName = eventName,
            properties = params,
            vendors = listOf(
                AnalyticsVendor.FIREBASE,
                AnalyticsVendor.AWS
            )
        )
    }

    fun trackRateOrderV2ScreenAppear(
        amount: String,
        paymentMode: String,
        isOrderComplete: Boolean
    ) {
        // For example, isOrderComplete true gives state rate_order_v2_order_complete, and false
        // gives rate_order_v2_order_review.
        val params = mapOf(
            "payable_amount" to amount,
            "payment_mode" to paymentMode,
            "state" to if (isOrderComplete) "rate_order_v2_order_complete" else "rate_order_v2_order_review"
        )
        sendEvent(
            eventName = "rate_order_v2_displayed",
            params = screenParams + params
        )
    }

    fun trackPayOnlineClick(amount: String) {
        sendEvent("rate_order_v2_pay_online", screenParams)
        // The named event above is always sent. The typed click is added only when this flag is
        // on, and vendor_name is the string form of the repository's values.
        if (paymentVendorRepo.isMixPanelEventsEnabled()) {
            recordEvent(
                UserActionEvent.ClickEvent(
                    screenParams + mapOf(
                        "amount" to amount,
                        "vendor_name" to paymentVendorRepo.values.toString()
                    ),
                    RateOrderEvent.PayOnlineButtonClicked
                )
            )
        }
    }

    fun trackSkipButtonClick() {
        sendEvent("rate_order_v2_skip", screenParams)
    }

    fun trackSubmitButtonClick(
        rating: Float,
        vehicleId: String,
        geoRegionId: Int
    ) {
        // A rating of 4.5 gives new_value "4.5" as a string, while the typed event below also
        // carries rating as the raw Float.
        val submitParams = screenParams + mapOf("new_value" to rating.toString())
        sendEvent("rate_order_v2_submit", submitParams)
        recordEvent(
            UserActionEvent.ClickEvent(
                submitParams + mapOf(
                    "vehicle_id" to vehicleId,
                    "rating" to rating,
                    "geo_region_id" to geoRegionId
                ),
                RateOrderEvent.SubmitButtonClicked
            )
        )
    }

    companion object
}
