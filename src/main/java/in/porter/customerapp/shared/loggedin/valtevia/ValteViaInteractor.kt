/*
 * Runs a GSTIN entry bottom sheet by connecting a state machine to analytics, the GST repositories
 * and a listener that receives navigation callbacks. start sets up the state machine, then
 * registers a state monitor that turns close, save and edit flags into listener calls, and a
 * collector that sends each state-machine event to a small handler. GSTIN values taken from the
 * state stream are fed to the validator, and its results are bound back into the state machine.
 * Work is launched in the interactor's own coroutine scope, and closing paths cancel scopeJob
 * before notifying the listener.
 */
package `in`.porter.customerapp.shared.loggedin.valtevia

import valtevia.ValteViaState
import app.gstin.ValteViaStateMachine
import app.logger2.logger
import app.response.ConfirmCloseSource
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import `in`.porter.customerapp.shared.loggedin.valtevia.state.GSTINRequestDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import app.gst.GstinRepository as GSTINRequestIdRepo
import app.gst.analytics.GstBottomSheetAnalytics
import app.gstin.GstinValidator
import app.gstin.ManageGstinDetails as GSTDetailsRepo
import app.ui.controls.UiController as UIUtility
import valtevia.ValteViaState as GSTINDetailState

/**
 * Holds no UI state of its own: every decision reads currState from the state machine, and every
 * change goes back through it.
 */
internal class ValteViaInteractor(
  private val listener: Listener,
  private val analytics: GstBottomSheetAnalytics,
  private val gstDetailsRepo: GSTDetailsRepo,
  private val requestIdRepo: GSTINRequestIdRepo,
  private val uiUtility: UIUtility,
  private val stateMachine: ValteViaStateMachine,
  private val errorMapper: MapNetworkErrorToUiMessage,
  private val logger: GstBottomSheetAnalytics,
  private val gstinValidator: GstinValidator,
) : BaseInteractor<GSTINDetailState>() {

  /**
   * A getter rather than a stored value, so a read straight after an update on the state machine
   * sees the new state.
   */
  override val currState: GSTINDetailState
    get() = stateMachine.currState

  /**
   * Stays null until a poll has been launched; ConfirmCloseHandler cancels it so that closing
   * stops any poll still running.
   */
  private var pollingJob: Job? = null

  /**
   * Handles the functionality when the confirm button is clicked.
   *
   * Fetches the details associated with the given GSTIN.
   */
  private inner class ConfirmButtonHandler {

    /**
     * collect runs the handler inline, so a second click is not handled until the first click's
     * lookup and polling have returned.
     */
    suspend operator fun invoke(clicks: Flow<Unit>) {
      clicks.collect {
        uiUtility.hideKeyboard()
        handleConfirmButtonClick()
      }
    }

    private suspend fun handleConfirmButtonClick() {
      // A click with no GSTIN in the state, or whose request id cannot be obtained, ends here
      // without any visible change.
      val gstIN = currState.gstIN ?: return
      val requestId = getRequestId(gstIN) ?: return
      keepPollingToFetchValteVia(gstIN, requestId)
    }

    // Reuses the stored request id of the GSTIN, otherwise creates one and stores it; null on failure
    private suspend fun getRequestId(gstIN: String): String? =
      try {
        coroutineScope {
          requestIdRepo.getRequestId(gstIN)
            ?: gstDetailsRepo.createGSTDetails(gstIN).also { requestId ->
              requestIdRepo.saveRequestId(GSTINRequestDetail(mapOf(gstIN to requestId)))
            }
        }
      } catch (e: Throwable) {
        // Any Throwable from the lookup, creation or save is turned into null, which makes the
        // click do nothing.
        null
      }

    private suspend fun keepPollingToFetchValteVia(gstIN: String, requestId: String) {
      try {
        // coroutineScope waits for the launched poll to finish, so a failing poll is rethrown here
        // and reaches the catch below.
        coroutineScope {
          pollingJob = launch { gstDetailsRepo.pollForGSTDetails(requestId, gstIN) }
        }
      } catch (e: Throwable) {
        // The failure is recorded against this GSTIN first, then the UI switches to PollingFailed.
        stateMachine.updateValidationError(GSTINDetailState.ValidationError.FetchFailed, gstIN)
        stateMachine.updateUIState(GSTINDetailState.UiState.PollingFailed)
      }
    }
  }

  private inner class ConfirmCloseHandler {

    suspend operator fun invoke(clicks: Flow<Unit>) {
      clicks.collect {
        // Analytics runs in its own coroutine so logging does not delay the close; polling is
        // cancelled before the listener is told.
        launch { analytics.logConfirmBtnClicked(ConfirmCloseSource.YES) }
        pollingJob?.cancel()
        listener.onCloseClicked()
      }
    }
  }

  private inner class ConfirmRemovalHandler {

    suspend operator fun invoke(clicks: Flow<Unit>) {
      clicks.collect {
        // Clicks made while no GSTIN is set are ignored, and nothing is logged for them.
        currState.gstIN?.let { gstIN ->
          launch { analytics.logRemoveGSTConfirmation(true) }
          handleGSTINRemoval(gstIN)
        }
      }
    }

    suspend fun handleGSTINRemoval(gstIN: String) {
      try {
        // The steps run in order: if deleteGSTDetails throws, the stored request ids are kept and
        // onGSTDetailsRemoved is not called.
        coroutineScope {
          gstDetailsRepo.deleteGSTDetails(gstIN)
          requestIdRepo.clearAll()
          listener.onGSTDetailsRemoved()
        }
      } catch (e: Throwable) {
        // The user sees the message first, then the state moves to RemovalFailed.
        uiUtility.showMessage("Failed to remove GST details. Please try again.")
        stateMachine.updateUIState(GSTINDetailState.UiState.RemovalFailed)
      }
    }
  }


  /**
   * This one instance serves the CloseCross and ConfirmClose events and is also handed out through
   * DecoratedGstDetail.closeHandler.
   */
  private val closeHandler = CloseButtonHandler()

  interface Listener {
    fun onSaveClicked(gstDetail: DecoratedGstDetail)
    fun onCloseClicked()
    fun onEditClicked()
    fun openCameraWithGstin()
    fun onGSTDetailsRemoved()
  }

  /**
   * The state machine is initialised and its backend service started before any monitor or
   * collector is registered; the camera is opened last, in a coroutine.
   */
  override fun start() {
    stateMachine.init(Init)
    stateMachine.startService(CreateGstinInBackend)
    getCurrentGstin()
    listenToPageClosures()
    observeUiState()
    listenToUiActions()
    listenToGstinValidationUpdates()

    launch {
      listener.openCameraWithGstin()
    }
  }

  private fun observeUiState() {
    // Only collects the stream in this scope; the values are not used here.
    stateMachine.stateStream
      .launchIn(this)
  }

  private fun listenToPageClosures() {
    stateMachine.monitor(this::handlePageClosures)
  }

  private fun handlePageClosures(state: ValteViaState) {
    // The save case must come before the plain close case: a state with shouldTriggerCloseEvent
    // and saveGstin both true calls onSaveClicked and never onCloseClicked. An edit flag is acted
    // on only when no close event is set.
    when {
      state.shouldTriggerCloseEvent && state.pageData.saveGstin -> {
        launch { listener.onSaveClicked(state.getDecoratedGstDetails()) }
      }
      state.shouldTriggerCloseEvent -> {
        scopeJob?.cancel()
        listener.onCloseClicked()
      }
      state.shouldTriggerEditEvent -> {
        launch { listener.onEditClicked() }
      }
    }
  }

  private fun listenToUiActions() {
    // onEach handles events one at a time, so a suspending handler holds back the events after it.
    stateMachine.events
      .onEach {
        when (it) {
          ValteViaEvent.OpenCamera -> {
            logger.logCameraOpened()
            listener.openCameraWithGstin()
          }
          is ValteViaEvent.BackendError -> CloseButtonHandler().showErrorPopUp(errorMapper.networkError(it.failure))
          ValteViaEvent.FetchGSTIN -> FetchGSTIN()
          ValteViaEvent.CloseCross -> closeHandler()
          ValteViaEvent.ConfirmClose -> closeHandler.handleConfirmClose()
          ValteViaEvent.CancelClose -> CancelClose()
          ValteViaEvent.RemoveGstin -> RemoveGstin()
          ValteViaEvent.ConfirmRemoval -> ConfirmRemoval()
          ValteViaEvent.CancelRemoval -> CancelRemoval()
          ValteViaEvent.UseCameraCta -> UseCameraCta()
          ValteViaEvent.OpenBottomSheet -> OpenBottomSheet()
          is ValteViaEvent.GstinError.TooOften -> {
            val message = errorMapper.gstinTooOftenError(it.failure)
            logger.logValidationError(it.failure.reason)
            CloseButtonHandler().showErrorPopUp(message)
          }
          is ValteViaEvent.GstinError.Failure -> launch { logger.logValidationError(it.failure.reason) }
          ValteViaEvent.ClearGSTIN -> ClearGSTIN()
          ValteViaEvent.GstCta -> logger.logGstCtaOpened()
          is GstinValidationResult.Failure -> {
            val message = errorMapper.gstinValidationError(it)
            CloseButtonHandler().showErrorPopUp(message)
          }
          is GstinValidationResult.Success -> {
            // Do nothing
          }
        }
      }.launchIn(this)
  }

  private fun listenToGstinValidationUpdates() {
    // The first distinctUntilChanged compares the gstin field objects, mapNotNull drops states
    // with no GSTIN data, and the second drops repeated strings. For example, two states that
    // differ only in city give one emission.
    val gstinUpdateFlow = stateMachine.stateStream
      .distinctUntilChanged { old, new ->
        old.businessGsdInfo?.gstin == new.businessGsdInfo?.gstin
      }.mapNotNull {
        it.businessGsdInfo?.gstin?.data
      }
      .distinctUntilChanged()

    stateMachine.bindValidationResultToUpdates(gstinValidator.validate(gstinUpdateFlow))
  }

  private fun getCurrentGstin() {
    stateMachine.fetchCurrentGstin()
  }

  private fun FetchGSTIN() {
    launch { logger.logGSTVerified() }
  }

  private suspend fun RemoveGstin() {
    stateMachine.updateUIState(ValteViaState.UiState.ConfirmRemoval)
  }

  private fun ConfirmRemoval() {
    logger.logRemoveGSTConfirmation(true)
    stateMachine.removeGstin()
  }

  private suspend fun CancelRemoval() {
    launch { logger.logRemoveGSTConfirmation(false) }
    stateMachine.updateUIState(ValteViaState.UiState.EditGstin)
  }

  private suspend fun ClearGSTIN() {
    // Clearing sets an empty GSTIN and removes any validation error along with it.
    stateMachine.updateGSTIN("")
    stateMachine.updateValidationError(null, "")
  }

  private suspend fun CancelClose() {
    launch { logger.logConfirmBtnClicked(ConfirmCloseSource.NO) }
    with(currState) {
      // When no details have been fetched yet, the sheet goes back to fetching; otherwise it
      // returns to showing details.
      when {
        gstDetails == null -> stateMachine.setFetchingState()
        else -> stateMachine.updateUIState(ValteViaState.UiState.ShowDetails)
      }
    }
  }

  /**
   * The work happens in the init block, so constructing an instance from the event dispatcher
   * opens the camera.
   */
  private inner class OpenBottomSheet {
    init {
      launch { listener.openCameraWithGstin() }
    }
  }

  /**
   * As with OpenBottomSheet, constructing an instance launches the switch to FetchingDetails.
   */
  private inner class UseCameraCta {
    init {
      launch { stateMachine.updateUIState(ValteViaState.UiState.FetchingDetails) }
    }
  }

  /**
   * Each GST field is null when businessGsdInfo or its gstDetails is missing. closeHandler is a
   * function reference, so whoever receives the detail can run the confirmed-close path.
   */
  private fun ValteViaState.getDecoratedGstDetails(): DecoratedGstDetail {
    return DecoratedGstDetail(
      requestId = businessGsdInfo?.gstDetails?.requestId,
      pollUrl = businessGsdInfo?.gstDetails?.pollUrl,
      autoFilledAddressList = businessGsdInfo?.gstDetails?.autoFilledAddressList,
      requestCount = businessGsdInfo?.gstDetails?.requestCount,
      gstin = businessGsdInfo?.gstin?.data,
      city = businessGsdInfo?.city?.data,
      legalName = businessGsdInfo?.gstDetails?.legalName,
      tradeName = businessGsdInfo?.gstDetails?.tradeName,
      state = businessGsdInfo?.gstDetails?.state,
      createToken = pageData.createToken,
      closeHandler = closeHandler::handleConfirmClose,
      geocodedAddress = businessGsdInfo?.gstDetails?.getGeocodedAddress()
    )
  }

  private inner class CloseButtonHandler {

    suspend operator fun invoke() {
      launch { logger.logCrossButtonClicked() }
      with(currState) {
        // A cross tap while fetching or showing details asks for confirmation, during removal
        // confirmation it returns to editing, a second tap on ConfirmClose closes, and any other
        // state closes at once.
        when (uiState) {
          is ValteViaState.UiState.FetchingDetails,
          is ValteViaState.UiState.ShowDetails,
          -> {
            // The explicit receiver keeps this call off the outer ValteViaLogger property,
            // which the next line uses.
            this@CloseButtonHandler.logger().info(message = { "Showing close confirmation" }, tag = "CloseButtonHandler")
            logger.logConfirmationScreenShown()
            stateMachine.updateUIState(ValteViaState.UiState.ConfirmClose)
          }
          is ValteViaState.UiState.ConfirmRemoval -> {
            stateMachine.updateUIState(ValteViaState.UiState.EditGstin)
          }
          is ValteViaState.UiState.ConfirmClose -> handleConfirmClose()
          else -> {
            scopeJob?.cancel()
            listener.onCloseClicked()
          }
        }
      }
    }

    /**
     * The input-clear log is written before the scope is cancelled and the listener is notified.
     */
    suspend fun handleConfirmClose() {
      logger.logClearUserInput()
      scopeJob?.cancel()
      listener.onCloseClicked()
    }

    /**
     * The four Failure fields are copied unchanged into a ShowPopup UI state.
     */
    suspend fun showErrorPopUp(failure: Failure) {
      stateMachine.updateUIState(
        ValteViaState.UiState.ShowPopup(
          title = failure.title,
          message = failure.message,
          positiveCtaText = failure.positiveCtaText,
          negativeCtaText = failure.negativeCtaText
        )
      )
    }
  }
}
