/*
 * Records bottom-sheet clicks. Each public method builds the same two-entry parameter map from a
 * vehicle id and time spent, wraps it with one fixed event object in a click event, and passes it
 * to the base tracker's recordEvent.
 */
package app.analytics.events7

import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder

class PodInfoAnalytics(eventRecorder: EventRecorder) : BaseEventTracker(eventRecorder) {

    fun logPodInfoAddClicked(vehicleId: Int, timeSpent: Int) {
        val params = buildPodInfoParams(vehicleId, timeSpent)
        recordEvent(UserActionEvent.ClickEvent(params, DnBottomSheetEvent.DnBottomSheetAddClicked))
    }

    fun logPodInfoCancelClicked(vehicleId: Int, timeSpent: Int) {
        val params = buildPodInfoParams(vehicleId, timeSpent)
        recordEvent(UserActionEvent.ClickEvent(params, DnBottomSheetEvent.DnBottomSheetCancelClicked))
    }

    /**
     * Closing the sheet is also recorded as a click event, using the exit event.
     */
    fun logPodInfoBottomSheetClosed(vehicleId: Int, timeSpent: Int) {
        val params = buildPodInfoParams(vehicleId, timeSpent)
        recordEvent(UserActionEvent.ClickEvent(params, DnBottomSheetEvent.DnBottomSheetExit))
    }

    fun logPodInfoCrossClicked(vehicleId: Int, timeSpent: Int) {
        val params = buildPodInfoParams(vehicleId, timeSpent)
        recordEvent(UserActionEvent.ClickEvent(params, DnBottomSheetEvent.DnBottomSheetCrossClicked))
    }

    companion object {

        /**
         * Lives in the companion, so it needs no tracker instance. For example, vehicleId 12 and
         * timeSpent 30 give {vehicle_id=12, time_spent=30}.
         */
        fun buildPodInfoParams(vehicleId: Int, timeSpent: Int) = mapOf(
            "vehicle_id" to vehicleId,
            "time_spent" to timeSpent
        )
    }
}
