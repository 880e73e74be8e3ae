package app.gst.analytics

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Analytics events for GSTIN bottom sheet tracking.
 * Used to track user interactions and flow during GST verification process.
 * 
 * @param isQualifiedForCAC Whether the event qualifies for CAC tracking
 * @param isQualifiedForAppsFlyer Whether the event qualifies for AppsFlyer tracking
 * @property eventName The name of the event
 * @property productFlow The product flow category for the event
 */
sealed class BottomSheetEvent(
    isQualifiedForCAC: Boolean = true,
    isQualifiedForAppsFlyer: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
) : ProductFlowEvent {

    /**
     * Event fired when the GSTIN bottom sheet is displayed to the user.
     */
    data object BottomSheetOpened : BottomSheetEvent(
        eventName = "gst_bs_opened"
    )

    /**
     * Event fired when GSTIN verification fails with an error.
     */
    data object ValidationError : BottomSheetEvent(
        eventName = "gst_bs_error_loaded"
    )

    /**
     * Event fired when user clicks the edit option to modify GSTIN.
     */
    data object EditButtonClicked : BottomSheetEvent(
        eventName = "gst_bs_edit_gst_clicked"
    )

    /**
     * Event fired when user clicks the confirm button to verify GSTIN.
     */
    data object ConfirmButtonClicked : BottomSheetEvent(
        eventName = "gst_bs_verify_clicked"
    )

    /**
     * Event fired when GSTIN is successfully verified.
     */
    data object GSTVerified : BottomSheetEvent(
        eventName = "gst_bs_gst_verified"
    )

    /**
     * Event fired when user clicks to save their GST details.
     */
    data object SaveDetailsClicked : BottomSheetEvent(
        eventName = "gst_bs_save_details_clicked"
    )

    /**
     * Event fired when user clicks the close (X) button on the bottom sheet.
     */
    data object CrossButtonClicked : BottomSheetEvent(
        eventName = "gst_bs_cross_clicked"
    )

    /**
     * Event fired when user confirms removal of GST details from exit dialog.
     */
    data object RemoveGSTConfirmation : BottomSheetEvent(
        eventName = "gst_bs_remove_clicked"
    )

    /**
     * This event uses the gst_exit_confirm_bs prefix instead of gst_bs because it belongs to the
     * exit-confirmation sheet. It keeps the default PROFILE flow and qualifies for both CAC and
     * AppsFlyer.
     */
    data object ExitConfirmBSOpened : BottomSheetEvent(
        eventName = "gst_exit_confirm_bs_opened"
    )

    /**
     * Sent by logConfirmBtnClicked together with the chosen close source. Like every event here,
     * it relies on the sealed class defaults for flow and tracking flags.
     */
    data object ExitConfirmCtaClicked : BottomSheetEvent(
        eventName = "gst_exit_confirm_bs_cta_clicked"
    )

    /**
     * Event fired when the camera is opened from the bottom sheet.
     */
    data object CameraOpened : BottomSheetEvent(
        eventName = "gst_bs_camera_opened"
    )

    /**
     * Event fired when user clicks the GST call to action.
     */
    data object GstCtaOpened : BottomSheetEvent(
        eventName = "gst_bs_gst_cta_clicked"
    )

    /**
     * Event fired when the user's input is cleared on closing.
     */
    data object ClearUserInput : BottomSheetEvent(
        eventName = "gst_bs_clear_user_input"
    )
}
