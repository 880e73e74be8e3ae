package `in`.porter.customerapp.shared.loggedin.valtevia

import app.gstin.GstDetailsPolling
import valtevia.ValteViaState

/** What the GST details sheet's state machine asks of the interactor: the sheet's taps and the results of its work. */
sealed class ValteViaEvent {
  object OpenCamera : ValteViaEvent()
  data class BackendError(val failure: Throwable) : ValteViaEvent()
  object FetchGSTIN : ValteViaEvent()
  object CloseCross : ValteViaEvent()
  object ConfirmClose : ValteViaEvent()
  object CancelClose : ValteViaEvent()
  object RemoveGstin : ValteViaEvent()
  object ConfirmRemoval : ValteViaEvent()
  object CancelRemoval : ValteViaEvent()
  object UseCameraCta : ValteViaEvent()
  object OpenBottomSheet : ValteViaEvent()
  object ClearGSTIN : ValteViaEvent()
  object GstCta : ValteViaEvent()

  sealed class GstinError : ValteViaEvent() {
    abstract val failure: GstDetailsPolling.PollResult.Failure

    data class TooOften(override val failure: GstDetailsPolling.PollResult.Failure) : GstinError()
    data class Failure(override val failure: GstDetailsPolling.PollResult.Failure) : GstinError()
  }
}

/** The validator's verdict on a typed GSTIN, handed to the interactor among the sheet's events. */
sealed class GstinValidationResult : ValteViaEvent() {
  object Success : GstinValidationResult()
  data class Failure(val error: ValteViaState.ValidationError) : GstinValidationResult()
}

/** The start of the sheet: a fresh state. */
object Init

/** The work of the sheet: creating the GSTIN's details request in the backend and polling for its details. */
object CreateGstinInBackend

/** What the GST details sheet hands its parent when the details are saved. */
data class DecoratedGstDetail(
  val requestId: String?,
  val pollUrl: String?,
  val autoFilledAddressList: List<String>?,
  val requestCount: Int?,
  val gstin: String?,
  val city: String?,
  val legalName: String?,
  val tradeName: String?,
  val state: String?,
  val createToken: String?,
  val closeHandler: suspend () -> Unit,
  val geocodedAddress: String?,
)
