/*
 * Records one launch impression, tagged as a downtime error, when the scheduled maintenance screen
 * loads, using recordEvent inherited from BaseEventTracker.
 */
package app.maintenance

import analytics.event.ImpressionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder

class ScheduledMaintenanceAnalytics(
        private val eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    fun trackScheduledMaintenanceScreenLoaded(
    ) {
        // The event name and the APP_LAUNCH product flow come from WelroVanLoaded's identifiers.
        recordEvent(
                ImpressionEvent.LaunchEvent(
                        attributes = mapOf(
                                "error_type" to "downtime"
                        ),
                        itemLaunched = "Schedule maintenance",
                        eventIdentifiers = ScheduledMaintenanceEvent.WelroVanLoaded
                )
        )
    }

    companion object
}
