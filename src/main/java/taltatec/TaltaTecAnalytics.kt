/*
 * Sends growth-card click and shown events through AnalyticsEventPublisher, each with screen_name,
 * the crn under trip_id and the numeric id.
 */
package taltatec

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor

class TaltaTecAnalytics(
    private val analyticsEventsPublisher: AnalyticsEventPublisher
) {

    fun logTaltaTecClicked(
        id: Int,
        crn: String
    ) {
        // For id 7 and crn CRN1, the attributes become screen_name, trip_id=CRN1 and id=7.
        val eventAttributes = screenAttributes + mapOf(
            "trip_id" to crn,
            "id" to id
        )
        // The click goes to IXTELIN as well as ALL; the shown event goes to ALL only.
        analyticsEventsPublisher.recordEvent(
            eventName = "b_growth_card_click",
            properties = eventAttributes,
            vendors = listOf(AnalyticsVendor.IXTELIN, AnalyticsVendor.ALL)
        )
    }

    fun logTaltaTecShown(
        id: Int,
        crn: String
    ) {
        val eventAttributes = screenAttributes + mapOf(
            "trip_id" to crn,
            "id" to id
        )
        analyticsEventsPublisher.recordEvent(
            eventName = "b_growth_card_shown",
            properties = eventAttributes,
            vendors = listOf(AnalyticsVendor.ALL)
        )
    }

    companion object {
        /**
         * This map is typed Map<String, String>, but adding the Int id widens each event's map to
         * Map<String, Any>.
         */
        private val screenAttributes: Map<String, String> = mapOf("screen_name" to "s_growth_card_screen")
    }
}
