package `in`.porter.customerapp.shared.loggedin.valtevia

import app.gstin.GstDetailsPolling
import valtevia.ValteViaState

/** A message the GST details sheet shows in its popup. */
data class Failure(
  val title: String,
  val message: String,
  val positiveCtaText: String,
  val negativeCtaText: String?,
)

/** Turns the GST details sheet's failures into the popup it shows. */
class MapNetworkErrorToUiMessage {

  fun networkError(failure: Throwable): Failure =
    Failure(
      title = "Something went wrong",
      message = failure.message ?: "Please check your internet connection and try again.",
      positiveCtaText = "Okay",
      negativeCtaText = null,
    )

  fun gstinTooOftenError(failure: GstDetailsPolling.PollResult.Failure): Failure =
    Failure(
      title = "Too many attempts",
      message = failure.reason,
      positiveCtaText = "Okay",
      negativeCtaText = null,
    )

  fun gstinValidationError(result: GstinValidationResult.Failure): Failure =
    Failure(
      title = "Invalid GSTIN",
      message = when (result.error) {
        ValteViaState.ValidationError.GstinRequired -> "Please enter your GSTIN."
        ValteViaState.ValidationError.InvalidGstin -> "Please enter a valid GSTIN."
        ValteViaState.ValidationError.FetchFailed -> "Could not fetch the details of this GSTIN."
      },
      positiveCtaText = "Okay",
      negativeCtaText = null,
    )
}
