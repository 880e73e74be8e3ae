package app.gstin

import app.customerprofile.TaxDocumentRefresher
import app.flow.StateViewModel
import app.gst.GstinRepository
import `in`.porter.customerapp.shared.loggedin.valtevia.CreateGstinInBackend
import `in`.porter.customerapp.shared.loggedin.valtevia.GstinValidationResult
import `in`.porter.customerapp.shared.loggedin.valtevia.Init
import `in`.porter.customerapp.shared.loggedin.valtevia.ValteViaEvent
import `in`.porter.customerapp.shared.loggedin.valtevia.state.GSTINRequestDetail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import valtevia.ValteViaState

/**
 * Holds the GST details sheet's state and applies the interactor's updates to it, one after
 * another on the given dispatcher; fetches the business details of the GSTIN once the sheet asks
 * for them and hands the sheet's events to the interactor.
 */
class ValteViaStateMachine(
  dispatcher: CoroutineDispatcher,
  private val customerProfileRepo: TaxDocumentRefresher,
  private val gstDetailsRepo: ManageGstinDetails,
  private val requestIdRepo: GstinRepository,
) : StateViewModel<ValteViaState>(dispatcher) {

  override val initState = ValteViaState()

  private val scope = CoroutineScope(SupervisorJob() + dispatcher)

  private val eventStream = MutableSharedFlow<ValteViaEvent>(extraBufferCapacity = 16)

  val events: Flow<ValteViaEvent> get() = eventStream

  suspend fun send(event: ValteViaEvent) = eventStream.emit(event)

  fun init(@Suppress("UNUSED_PARAMETER") action: Init) {
    scope.launch { updateState { initState } }
  }

  /** Each time the sheet moves to FetchingDetails, creates (or reuses) the GSTIN's request and polls for its details. */
  fun startService(@Suppress("UNUSED_PARAMETER") service: CreateGstinInBackend) {
    scope.launch {
      stateStream
        .distinctUntilChangedBy { it.uiState }
        .filter { it.uiState == ValteViaState.UiState.FetchingDetails }
        .collect { state -> state.gstIN?.let { fetchDetails(it) } }
    }
  }

  private suspend fun fetchDetails(gstIN: String) {
    try {
      val requestId = requestIdRepo.getRequestId(gstIN)
        ?: gstDetailsRepo.createGSTDetails(gstIN).also {
          requestIdRepo.saveRequestId(GSTINRequestDetail(mapOf(gstIN to it)))
        }
      when (val result = gstDetailsRepo.pollForGSTDetails(requestId, gstIN)) {
        is GstDetailsPolling.PollResult.Success -> {
          requestIdRepo.saveGSTDetails(result.gstDetails)
          updateState {
            it.copy(
              uiState = ValteViaState.UiState.ShowDetails,
              pageData = it.pageData.copy(createToken = requestId),
              businessGsdInfo = (it.businessGsdInfo ?: ValteViaState.BusinessGstInfo()).copy(
                gstDetails = ValteViaState.BusinessGstDetails(
                  requestId = requestId,
                  pollUrl = null,
                  autoFilledAddressList = listOf(result.gstDetails.companyAddress),
                  requestCount = null,
                  legalName = result.gstDetails.companyName,
                  tradeName = null,
                  state = result.gstDetails.status,
                )
              )
            )
          }
          eventStream.emit(ValteViaEvent.FetchGSTIN)
        }
        is GstDetailsPolling.PollResult.Failure -> {
          updateValidationError(ValteViaState.ValidationError.FetchFailed, gstIN)
          updateUIState(ValteViaState.UiState.PollingFailed)
          eventStream.emit(ValteViaEvent.GstinError.Failure(result))
        }
      }
    } catch (e: Exception) {
      updateUIState(ValteViaState.UiState.PollingFailed)
      eventStream.emit(ValteViaEvent.BackendError(e))
    }
  }

  fun monitor(block: (ValteViaState) -> Unit) {
    scope.launch { stateStream.collect { block(it) } }
  }

  fun bindValidationResultToUpdates(results: Flow<GstinValidationResult>) {
    scope.launch {
      results.collect { result ->
        updateState { it.copy(gstINError = (result as? GstinValidationResult.Failure)?.error) }
        eventStream.emit(result)
      }
    }
  }

  fun fetchCurrentGstin() {
    scope.launch {
      customerProfileRepo.lastValue.gstin?.takeIf { it.isNotBlank() }?.let { updateGSTIN(it) }
    }
  }

  fun removeGstin() {
    val gstIN = currState.gstIN ?: return
    scope.launch {
      try {
        gstDetailsRepo.deleteGSTDetails(gstIN)
        requestIdRepo.clearAll()
        updateState { it.copy(gstIN = null, businessGsdInfo = null, shouldTriggerCloseEvent = true) }
      } catch (e: Exception) {
        updateUIState(ValteViaState.UiState.RemovalFailed)
        eventStream.emit(ValteViaEvent.BackendError(e))
      }
    }
  }

  /** Stops the machine's work when the sheet is taken off. */
  fun close() = scope.cancel()

  /** Confirms the fetched details of the GSTIN in the backend, then closes the sheet as saved. */
  suspend fun save(): ValteViaState {
    currState.pageData.createToken?.let { gstDetailsRepo.updateGSTDetailsStatus(it, currState.gstIN.orEmpty()) }
    return updateState { it.copy(pageData = it.pageData.copy(saveGstin = true), shouldTriggerCloseEvent = true) }
  }

  suspend fun edit() = updateState { it.copy(shouldTriggerEditEvent = true) }

  suspend fun updateUIState(uiState: ValteViaState.UiState) =
    updateState { it.copy(uiState = uiState) }

  suspend fun updateGSTIN(gstIN: String) =
    updateState {
      it.copy(
        gstIN = gstIN,
        businessGsdInfo = (it.businessGsdInfo ?: ValteViaState.BusinessGstInfo()).copy(gstin = ValteViaState.Field(gstIN)),
      )
    }

  suspend fun updateValidationError(error: ValteViaState.ValidationError?, gstIN: String) =
    updateState { it.copy(gstIN = gstIN, gstINError = error) }

  suspend fun setFetchingState() = updateUIState(ValteViaState.UiState.FetchingDetails)
}
