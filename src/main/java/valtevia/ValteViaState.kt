package valtevia

/**
 * State of the GST details sheet: the GSTIN typed so far, its validation error and the sheet's UI step.
 */
data class ValteViaState(
  val gstIN: String? = null,
  val gstINError: ValidationError? = null,
  val uiState: UiState = UiState.EditGstin,
) {

  sealed class ValidationError {
    object GstinRequired : ValidationError()
    object InvalidGstin : ValidationError()
    object FetchFailed : ValidationError()
  }

  sealed class UiState {
    object EditGstin : UiState()
    object FetchingDetails : UiState()
    object ShowDetails : UiState()
    object ConfirmClose : UiState()
    object ConfirmRemoval : UiState()
    object PollingFailed : UiState()
    object RemovalFailed : UiState()
    data class ShowPopup(
      val title: String,
      val message: String,
      val positiveCtaText: String,
      val negativeCtaText: String?,
    ) : UiState()
  }
}
