/*
 * Records a click event when the delete-account continue action is taken, through the recorder
 * given to the base tracker. Its one attribute says whether the design-system flag was on.
 */
package app.deleteaccount.ui

import analytics.event.UserActionEvent
import app.analytics.events5.ProfileScreenEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.check.Helpers

class DeleteAccountAnalytics(eventRecorder: EventRecorder) : BaseEventTracker(eventRecorder) {
    fun trackDeleteAccountContinueClick(isFeatureFlagEnabled: Boolean) {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = Helpers.mapOfBoolean(
                    "design_system_powered",
                    isFeatureFlagEnabled
                ),
                eventIdentifiers = ProfileScreenEvent.DeleteAccountContinueClicked
            )
        )
    }

    companion object
}
