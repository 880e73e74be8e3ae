/*
 * Records analytics for the service-unavailable screen and its location bottom sheet. Tap methods
 * send named events straight through the AnalyticsTracker with the shared screen_name map. The
 * edit-flow, bottom-sheet and screen-open methods instead wrap a RalvoFenEvent in a click or
 * impression event and pass it to the inherited recordEvent. The bottom-sheet methods share
 * buildLocationParams and record nothing when the params have no search location.
 */
package app.location

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder

class RalvoFenAnalytics constructor(
    eventRecorder: EventRecorder,
    private val analyticsManager: AnalyticsTracker
) : BaseEventTracker(eventRecorder) {

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the tag is built from the
         * companion's class.
         */
        private val TAG = LogTagFactory.createTag(this::class)
    }

    /**
     * These are the base extra params for the tap events. plus returns a new map, so adding type
     * never changes this one.
     */
    private val defaultParams = mapOf(
        "screen_name" to "s_porter_service_unavailable_screen"
    )

    fun logCourierPromoTap() {
        analyticsManager.recordEvent(
            eventName = "b_courier_promo_tap",
            params = null,
            extraParams = defaultParams,
            tag = TAG
        )
    }

    /**
     * Sends screen_name plus type=confirmation. The change and continue taps differ only in their
     * event name.
     */
    fun logChangeLocationBtnTap() {
        analyticsManager.recordEvent(
            eventName = "b_us_change_location_tap",
            params = null,
            extraParams = defaultParams.plus(
                mapOf(
                    "type" to "confirmation"
                )
            ),
            tag = TAG
        )
    }

    fun logContinueBtnTap() {
        analyticsManager.recordEvent(
            eventName = "b_us_continue_tap",
            params = null,
            extraParams = defaultParams.plus(
                mapOf(
                    "type" to "confirmation"
                )
            ),
            tag = TAG
        )
    }

    fun logGoBackTap() {
        analyticsManager.recordEvent(
            eventName = "b_go_back_tap",
            params = null,
            extraParams = defaultParams,
            tag = TAG
        )
    }

    fun logGotItTap() {
        analyticsManager.recordEvent(
            eventName = "b_got_it_tap",
            params = null,
            extraParams = defaultParams,
            tag = TAG
        )
    }

    /*
    Edit Flow
     */

    fun recordEditFlowChangeClick(
        source: String
    ) {
        // Edit-flow clicks always set edit_flow to edit_no_service_screen next to the caller's
        // source.
        val event = RalvoFenEvent.RalvoFenActionEvent("change_clicked")
        val eventProperties = mapOf(
            "source" to source,
            "edit_flow" to "edit_no_service_screen"
        )
        recordEvent(UserActionEvent.ClickEvent(eventProperties, event))
    }

    fun recordEditFlowContinueClick(
        source: String
    ) {
        val event = RalvoFenEvent.RalvoFenActionEvent("continue_clicked")
        val eventProperties = mapOf(
            "source" to source,
            "edit_flow" to "edit_no_service_screen"
        )
        recordEvent(UserActionEvent.ClickEvent(eventProperties, event))
    }

    /*
    Location Serviceability - Bottom Sheet Error
     */

    fun trackLocationServiceabilityError(
        type: String,
        params: RalvoFenParams
    ) {
        // Without a search location, no impression is recorded at all.
        val eventProperties = buildLocationParams(type, params) ?: return
        val event = RalvoFenEvent.RalvoFenViewEvent("location_unserviceable_bs_loaded")
        recordEvent(ImpressionEvent.ViewShownEvent(eventProperties, event))
    }

    fun recordLocationUnserviceableBsTryClicked(
        type: String,
        params: RalvoFenParams
    ) {
        val baseParams = buildLocationParams(type, params) ?: return
        // Adds try_service_name to the three location keys, which gives four properties.
        val eventProperties = baseParams + mapOf(
            "try_service_name" to "PnM, courier"
        )
        val event = RalvoFenEvent.RalvoFenActionEvent("location_unserviceable_bs_try_clicked")
        recordEvent(UserActionEvent.ClickEvent(eventProperties, event))
    }

    fun recordLocationUnserviceableBsChangeClicked(
        type: String,
        params: RalvoFenParams
    ) {
        val eventProperties = buildLocationParams(type, params) ?: return
        val event = RalvoFenEvent.RalvoFenActionEvent("location_unserviceable_bs_change_clicked")
        recordEvent(UserActionEvent.ClickEvent(eventProperties, event))
    }

    /*
    No service screen opened
     */

    fun recordNoServiceScreenOpen(
        source: String
    ) {
        // This impression carries only the source, without the screen_name defaults that the tap
        // methods use.
        val event = RalvoFenEvent.RalvoFenViewEvent("no_service_screen_opened")
        val eventProperties = mapOf(
            "source" to source
        )
        recordEvent(ImpressionEvent.ViewShownEvent(eventProperties, event))
    }

    /*
    Location properties of the searched location, or null when there is none
     */

    private fun buildLocationParams(
        type: String,
        params: RalvoFenParams
    ): Map<String, Any>? {
        // For example, type "pickup" with a location at lat 12.9 and lng 77.6 gives location_type,
        // location_lat and location_long. A null searchLocation gives null, and callers read that
        // as a reason to skip recording.
        return params.searchLocation?.let { loc ->
            buildMap<String, Any> {
                put("location_type", type)
                put("location_lat", loc.lat)
                put("location_long", loc.lng)
            }
        }
    }
}
