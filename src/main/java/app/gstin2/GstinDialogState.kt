package app.gstin2

/**
 * The step the GSTIN dialog shows; GstinEventsHandler renders it and the compose content draws each step.
 */
sealed class GstinDialogState {
  object AddGstinState : GstinDialogState()
  object EditGSTIN : GstinDialogState()
  object FetchingDetails : GstinDialogState()
  object ConfirmClose : GstinDialogState()
  object ConfirmRemoval : GstinDialogState()
}
