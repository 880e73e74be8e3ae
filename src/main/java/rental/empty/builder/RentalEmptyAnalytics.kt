/*
 * Records analytics events for the rental empty screen, and every event carries the screen name as
 * a fixed property.
 */
package rental.empty.builder

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor

class RentalEmptyAnalytics(
    private val analyticsEventPublisher: AnalyticsEventPublisher
) {

    /**
     * Built once in init and reused for every event, so each event sends screen_name set to the
     * rental empty screen constant.
     */
    private val eventProperties: Map<String, String>

    init {
        eventProperties = mapOf(
            SCREEN_NAME_KEY to RENTAL_EMPTY_SCREEN
        )
    }

    fun logChangeLocationTap() {
        // The event is sent with AnalyticsVendor.ALL rather than a chosen list of vendors.
        val vendors = listOf(AnalyticsVendor.ALL)
        analyticsEventPublisher.recordEvent(BIZOPS_TAP_CHANGE_LOCATION, eventProperties, vendors = vendors)
    }

    companion object {
        private const val RENTAL_EMPTY_SCREEN: String = "s_rental_empty_screen"

        private const val BIZOPS_TAP_CHANGE_LOCATION: String = "b_tap_change_location"

        private const val SCREEN_NAME_KEY: String = "screen_name"
    }
}
