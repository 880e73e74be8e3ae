/*
 * Records two order-review analytics events through the injected publisher. Both events carry the
 * same fixed screen_name property and go to the same two vendors. The methods share no mutable
 * state and can be called in any order.
 */
package app.booking2

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor

class OrderReviewAnalytics(private val analyticsEventsPublisher: AnalyticsEventPublisher) {
    /**
     * Both events share this map, so changing the screen name here retags every event this class
     * records.
     */
    private val analyticsParams: Map<String, String> = mapOf("screen_name" to "s_order_review_screen")

    fun logVehiclesLoaded() {
        val analyticsVendors = listOf(AnalyticsVendor.IXTELIN, AnalyticsVendor.AWS)
        analyticsEventsPublisher.recordEvent(
            "review_vehicles_loaded",
            properties = analyticsParams,
            vendors = analyticsVendors
        )
    }

    fun logVehicleInfoLoaded() {
        val analyticsVendors = listOf(AnalyticsVendor.IXTELIN, AnalyticsVendor.AWS)
        analyticsEventsPublisher.recordEvent(
            "review_vehicle_info_loaded",
            properties = analyticsParams,
            vendors = analyticsVendors
        )
    }

    companion object
}
