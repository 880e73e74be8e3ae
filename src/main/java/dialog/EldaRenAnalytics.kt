/*
 * Records analytics events for a details screen and sends each one to both Firebase and AWS. Every
 * event carries screen_name and trip_id, built once from crn when the object is constructed.
 */
package dialog

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class EldaRenAnalytics(
    private val analyticsEventsPublisher: AnalyticsEventPublisher,
    crn: String,
) {

    private val commonProperties = mapOf(
        "screen_name" to "s_breakup_details_v2_screen",
        "trip_id" to crn,
    )

    fun trackEldaRenV2ScreenAppear(numberOfComponents: Int) {
        val vendors = listOf(AnalyticsVendor.FIREBASE, AnalyticsVendor.AWS)
        // plus returns a new map, so commonProperties keeps its two keys; for example, 3
        // components adds quantity "3".
        val properties = commonProperties.plus(mapOf("quantity" to numberOfComponents.toString()))
        analyticsEventsPublisher.recordEvent(
            properties = properties,
            eventName = "breakup_details_v2_displayed",
            vendors = vendors
        )
    }

    fun trackBackButtonClick() {
        val vendors = listOf(AnalyticsVendor.FIREBASE, AnalyticsVendor.AWS)
        analyticsEventsPublisher.recordEvent("breakup_details_v2_back", commonProperties, vendors = vendors)
    }

    companion object
}
