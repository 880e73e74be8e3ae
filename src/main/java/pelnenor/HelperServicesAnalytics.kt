/*
 * Maps helper-service choices to analytics events. A proceed action is logged by labour option and
 * by whether the flow is porter assist, and a landing is logged by that flag alone. Each event
 * goes to AWS, Firebase and MoEngage.
 */
package pelnenor

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import app.booking.options.VasState
import app.booking.options.toValueAddedService
import app.order.vas.ValueAddedService
import `in`.porter.customerapp.shared.root.webview.entities.WebEventInfo

class HelperServicesAnalytics(private val analyticsEventPublisher: AnalyticsEventPublisher) {

    companion object {
        private const val EVENT_HELPER_SERVICES_PROCEED_FOR_HELPER = "v_l_spot_proceed_helper"

        private const val EVENT_HELPER_SERVICES_PROCEED_FOR_VL = "v_l_spot_proceed_v_l"

        private const val EVENT_HELPER_SERVICES_PROCEED_FOR_PORTER_ASSIST = "v_l_spot_proceed_porter_assist"

        private const val EVENT_LANDING_FOR_V_L_SPOT = "v_l_spot_bottom_sheet_land"

        private const val EVENT_LANDING_FOR_PORTER_ASSIST = "v_l_spot_bottom_sheet_assist_land"
    }

    /**
     * Only the event name is set here, so the metrics and attributes are the WebEventInfo
     * constructor's defaults. They are sent as the portal and the properties.
     */
    private fun trackWebEvent(eventName: String) {
        val webEventInfo = WebEventInfo(eventName = eventName)
        analyticsEventPublisher.recordEvent(
            vendors = listOf(AnalyticsVendor.AWS, AnalyticsVendor.FIREBASE, AnalyticsVendor.MOENGAGE),
            eventName = webEventInfo.eventName,
            portal = webEventInfo.metrics,
            properties = webEventInfo.attributes
        )
    }

    fun logLabourVasProceed(currLabourVas: VasState, isPorterAssist: Boolean) {
        val currVas = currLabourVas.toValueAddedService()
        // The porter-assist flag matters only when no labour is included. For example,
        // LabourVasNone with isPorterAssist true records the porter-assist proceed event, while
        // LabourVasIncluded ignores the flag.
        when (currVas) {
            ValueAddedService.LabourVas.LabourVasIncluded -> trackWebEvent(EVENT_HELPER_SERVICES_PROCEED_FOR_HELPER)
            ValueAddedService.LabourVas.LabourVasNone -> if (isPorterAssist) trackWebEvent(EVENT_HELPER_SERVICES_PROCEED_FOR_PORTER_ASSIST) else trackWebEvent(EVENT_HELPER_SERVICES_PROCEED_FOR_VL)
        }
    }

    fun logLanding(isPorterAssist: Boolean) {
        if (isPorterAssist) trackWebEvent(EVENT_LANDING_FOR_PORTER_ASSIST) else trackWebEvent(EVENT_LANDING_FOR_V_L_SPOT)
    }
}
