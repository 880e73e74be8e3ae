/*
 * Records a tap event for the vehicle error screen through the injected publisher, with a fixed
 * screen-name parameter, sent to all vendors.
 */
package app.jaltero

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor

class JalteRoAnalytics(
    private val eventPublisher: AnalyticsEventPublisher,
) {
    private val eventParams = mapOf(
        "screen_name" to "s_vehicle_error_screen"
    )

    fun logGotItTap() {
        eventPublisher.recordEvent(
            "b_got_it_tap",
            eventParams,
            null,
            listOf(AnalyticsVendor.ALL)
        )
    }

    companion object
}
