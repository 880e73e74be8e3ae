/*
 * Records analytics for the GSTIN bottom sheet and its exit confirmation sheet. Each log method
 * builds one event and tags it with a BottomSheetEvent identifier. It attaches the source given at
 * construction under the source_screen key and passes the event to recordEvent from
 * BaseEventTracker. The event kind follows the interaction: a launch event for opening, click
 * events for taps, view-shown events for verification and the exit sheet, and an error event for
 * failed validation. The class holds no state besides source, so its methods can be called in any
 * order and any number of times.
 */
package app.gst.analytics

import analytics.event.Event2
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.gst.analytics.BottomSheetEvent.BottomSheetOpened
import app.gst.analytics.BottomSheetEvent.CameraOpened
import app.gst.analytics.BottomSheetEvent.ClearUserInput
import app.gst.analytics.BottomSheetEvent.ConfirmButtonClicked
import app.gst.analytics.BottomSheetEvent.CrossButtonClicked
import app.gst.analytics.BottomSheetEvent.EditButtonClicked
import app.gst.analytics.BottomSheetEvent.ExitConfirmBSOpened
import app.gst.analytics.BottomSheetEvent.ExitConfirmCtaClicked
import app.gst.analytics.BottomSheetEvent.GSTVerified
import app.gst.analytics.BottomSheetEvent.GstCtaOpened
import app.gst.analytics.BottomSheetEvent.RemoveGSTConfirmation
import app.gst.analytics.BottomSheetEvent.SaveDetailsClicked
import app.gst.analytics.BottomSheetEvent.ValidationError
import app.response.ConfirmCloseSource

/**
 * source is fixed for the life of the instance, so every event from one tracker reports the same
 * source screen; reporting a different screen takes another instance.
 */
class GstBottomSheetAnalytics(
    eventRecorder: EventRecorder,
    val source: String,
) : BaseEventTracker(eventRecorder) {

    companion object {
        /**
         * Attribute key shared by every event in this class; changing it changes the key in all of
         * them at once.
         */
        private const val SOURCE_SCREEN = "source_screen"
    }

    /**
     * Tracks when the GSTIN bottom sheet is opened/loaded.
     */
    fun logScreenLoaded() {
        // Arguments are positional: the attribute map, then the screen name "GSTIN BottomSheet",
        // then the identifier that supplies the name gst_bs_opened and the PROFILE flow from
        // BottomSheetEvent's defaults.
        recordEvent(
            ImpressionEvent.LaunchEvent(
                mapOf(
                    SOURCE_SCREEN to source
                ),
                "GSTIN BottomSheet",
                BottomSheetOpened
            )
        )
    }

    /**
     * Tracks when user edits the GSTIN.
     */
    fun logEditGSTINClicked() {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf(
                    SOURCE_SCREEN to source
                ),
                eventIdentifiers = EditButtonClicked
            )
        )
    }

    /**
     * Tracks user confirms GSTIN to verify.
     */
    fun logGSTINConfirmed() {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf(
                    SOURCE_SCREEN to source
                ),
                eventIdentifiers = ConfirmButtonClicked
            )
        )
    }

    /**
     * Tracks successful GST verification.
     */
    fun logGSTVerified() {
        // Uses a view-shown impression rather than a click event, unlike the button methods around
        // it.
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf(
                    SOURCE_SCREEN to source
                ),
                eventIdentifiers = GSTVerified
            )
        )
    }

    /**
     * Tracks user clicks save details button.
     */
    fun logSaveDetailsClicked() {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf(
                    SOURCE_SCREEN to source
                ),
                eventIdentifiers = SaveDetailsClicked
            )
        )
    }

    /**
     * Tracks user clicks cross/dismiss button.
     */
    fun logCrossButtonClicked() {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf(
                    SOURCE_SCREEN to source
                ),
                eventIdentifiers = CrossButtonClicked
            )
        )
    }

    /**
     * Tracks user confirms GST removal from exit dialog.
     */
    fun logRemoveGSTConfirmation(confirmed: Boolean) {
        // The map mixes value types, a String for source and the Boolean passed in for confirm, so
        // both a true and a false choice are recorded under the same event name.
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf(
                    SOURCE_SCREEN to source,
                    "confirm" to confirmed
                ),
                eventIdentifiers = RemoveGSTConfirmation
            )
        )
    }

    /**
     * Logs a failed GSTIN validation; errorType is passed through unchanged, so an empty string is
     * recorded as given.
     */
    fun logValidationError(
        errorType: String
    ) {
        // ErrorEvent takes the map, then errorType, then the ValidationError identifier, all by
        // position.
        recordEvent(
            Event2.ErrorEvent(
                attributes = mapOf(
                    SOURCE_SCREEN to source
                ),
                errorType,
                ValidationError
            )
        )
    }

    /**
     * Logs that the exit confirmation sheet was shown, as a view-shown impression carrying only
     * the source attribute.
     */
    fun logConfirmationScreenShown() {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                mapOf(
                    SOURCE_SCREEN to source
                ),
                ExitConfirmBSOpened
            )
        )
    }

    /**
     * Logs a tap on the exit confirmation sheet's call to action, with the caller's
     * ConfirmCloseSource reported through its value.
     */
    fun logConfirmBtnClicked(confirmBSSource: ConfirmCloseSource) {
        // The confirm key is the same one logRemoveGSTConfirmation uses, but here it holds
        // confirmBSSource.value instead of a Boolean, so the key's values differ between the two
        // event names.
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf(
                    SOURCE_SCREEN to source,
                    "confirm" to confirmBSSource.value,
                ),
                eventIdentifiers = ExitConfirmCtaClicked
            )
        )
    }

    /**
     * Tracks the camera opened from the sheet.
     */
    fun logCameraOpened() {
        // Recorded as a click event even though the event name describes the camera opening.
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf(
                    SOURCE_SCREEN to source
                ),
                eventIdentifiers = CameraOpened
            )
        )
    }

    /**
     * Tracks user clicks the GST call to action.
     */
    fun logGstCtaOpened() {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf(
                    SOURCE_SCREEN to source
                ),
                eventIdentifiers = GstCtaOpened
            )
        )
    }

    /**
     * Tracks the user's input cleared when the sheet closes.
     */
    fun logClearUserInput() {
        // Uses the click event kind, like the button taps above.
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf(
                    SOURCE_SCREEN to source
                ),
                eventIdentifiers = ClearUserInput
            )
        )
    }
}
