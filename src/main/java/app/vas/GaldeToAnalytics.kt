/*
 * Logs loader and helper service interactions as named events to AWS, Firebase and MoEngage,
 * always with empty attributes and metrics. Selection and add-tap events choose their names by
 * mapping the current VasState to its labour service variant.
 */
package app.vas

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import app.booking.options.VasState
import app.booking.options.toValueAddedService
import app.order.vas.ValueAddedService
import `in`.porter.customerapp.shared.root.webview.entities.WebEventInfo

class GaldeToAnalytics(private val analyticsEventPublisher: AnalyticsEventPublisher) {

    companion object

    fun logHelperVasShown() {
        logEvent("loader_services_helper_shown")
    }

    fun logHelperPlusLabourShown() {
        logEvent("loader_services_helper_plus_labour_shown")
    }

    fun logLabourVasSelection(currLabourVas: VasState) {
        // LabourVasNone gives the helper-only event name and LabourVasIncluded gives the
        // helper-plus-labour name.
        when (currLabourVas.toValueAddedService()) {
            ValueAddedService.LabourVas.LabourVasNone -> {
                logEvent("loader_services_helper_tap")
            }
            ValueAddedService.LabourVas.LabourVasIncluded -> {
                logEvent("loader_services_helper_plus_labour_tap")
            }
        }
    }

    /**
     * Uses the same state mapping as logLabourVasSelection but emits the "add_helper" names
     * instead of the plain tap names.
     */
    fun logAddLoaderVasTap(currLabourVas: VasState) {
        when (currLabourVas.toValueAddedService()) {
            ValueAddedService.LabourVas.LabourVasNone -> {
                logEvent("loader_services_add_helper_tap")
            }

            ValueAddedService.LabourVas.LabourVasIncluded -> {
                logEvent("loader_services_add_helper_plus_labour_tap")
            }
        }
    }

    /**
     * Every event goes through here, so the three vendors and the empty attribute and metric maps
     * apply to all events this class logs.
     */
    private fun logEvent(eventName: String) {
        WebEventInfo(
            eventName = eventName,
            attributes = mapOf(),
            metrics = mapOf()
        ).run {
            analyticsEventPublisher.recordEvent(
                eventName = this.eventName,
                properties = attributes,
                portal = metrics,
                vendors = listOf(
                    AnalyticsVendor.AWS,
                    AnalyticsVendor.FIREBASE,
                    AnalyticsVendor.MOENGAGE
                )
            )
        }
    }

    /**
     * Logs a single fixed event name that does not depend on service state.
     */
    fun logLabourInstructionsScrolled(){
        logEvent("loader_instructions_scrolled")
    }
}
