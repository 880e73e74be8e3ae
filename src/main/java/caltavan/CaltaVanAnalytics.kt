/*
 * Records two tap events for the courier order details screen through the injected publisher. Both
 * methods send the same screen_name map to the same two vendors and keep no state between calls.
 */
package caltavan

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class CaltaVanAnalytics(private val analyticsEventsPublisher: AnalyticsEventPublisher) {

    /**
     * Shared by both events, so changing it retags each of them.
     */
    private val screenParams: Map<String, String> = mapOf("screen_name" to "s_courier_order_details_screen")

    fun recordCancelOrderBottomSheetClose() {
        // Each event is sent to both the ALL and IXTELIN vendors.
        val vendors = listOf(AnalyticsVendor.ALL, AnalyticsVendor.IXTELIN)
        analyticsEventsPublisher.recordEvent(
            "capp_courier_track_order_cancellation_cross_button_tap",
            screenParams,
            vendors = vendors
        )
    }

    fun recordCancelOrderTap() {
        val vendors = listOf(AnalyticsVendor.ALL, AnalyticsVendor.IXTELIN)
        analyticsEventsPublisher.recordEvent(
            "capp_courier_track_order_cross_button_tap",
            screenParams,
            vendors = vendors
        )
    }
}
