package `in`.porter.customerapp.shared.loggedin.valtevia

import app.response.ConfirmCloseSource
import `in`.porter.customerapp.shared.loggedin.valtevia.state.GSTINRequestDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import repository.GSTDetailsRepo
import stateholder.GSTINDetailState
import stateholder.GSTINDetailStateUpdater
import storage.GSTINRequestIdRepo

internal class ValteViaInteractor(
  private val stateUpdater: GSTINDetailStateUpdater,
  private val listener: ValteViaListener,
  private val analytics: ValteViaAnalytics,
  private val gstDetailsRepo: GSTDetailsRepo,
  private val requestIdRepo: GSTINRequestIdRepo,
  private val uiUtility: UIUtility,
) : BaseInteractor<GSTINDetailState>() {

  private var pollingJob: Job? = null

  /**
   * Handles the functionality when the confirm button is clicked.
   *
   * Fetches the details associated with the given GSTIN.
   */
  private inner class ConfirmButtonHandler {

    suspend operator fun invoke(clicks: Flow<Unit>) {
      // Each click is handled to completion before the next is collected, so clicks made while
      // polling wait until polling ends.
      clicks.collect {
        uiUtility.hideKeyboard()
        handleConfirmButtonClick()
      }
    }

    private suspend fun handleConfirmButtonClick() {
      // With no GSTIN entered, the click does nothing.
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
        null
      }

    private suspend fun keepPollingToFetchValteVia(gstIN: String, requestId: String) {
      try {
        coroutineScope {
          // coroutineScope waits for the launched poll to finish, so a polling exception reaches
          // the catch below; the job is kept so closing can cancel it.
          pollingJob = launch { gstDetailsRepo.pollGSTDetails(requestId) }
        }
      } catch (e: Throwable) {
        stateUpdater.updateValidationError(GSTINDetailState.ValidationError.FetchFailed, gstIN)
        stateUpdater.updateUIState(GSTINDetailState.UIState.PollingFailed)
      }
    }
  }

  private inner class ConfirmCloseHandler {

    suspend operator fun invoke(clicks: Flow<Unit>) {
      clicks.collect {
        // Logging runs in its own coroutine so it does not delay closing.
        launch { analytics.logConfirmBtnClicked(ConfirmCloseSource.YES) }
        // Polling is cancelled before the listener is told to close.
        pollingJob?.cancel()
        listener.onCloseClicked()
      }
    }
  }

  private inner class ConfirmRemovalHandler {

    suspend operator fun invoke(clicks: Flow<Unit>) {
      clicks.collect {
        currState.gstIN?.let { gstIN ->
          launch { analytics.logRemoveGSTConfirmation(true) }
          handleGSTINRemoval(gstIN)
        }
      }
    }

    suspend fun handleGSTINRemoval(gstIN: String) {
      try {
        coroutineScope {
          gstDetailsRepo.deleteGSTDetails(gstIN)
          // Clearing stored request ids makes a later confirm create a new id instead of reusing a
          // removed one.
          requestIdRepo.clearAll()
          // Reached only after both delete and clear succeed.
          listener.onGSTDetailsRemoved()
        }
      } catch (e: Throwable) {
        uiUtility.showMessage("Failed to remove GST details. Please try again.")
        stateUpdater.updateUIState(GSTINDetailState.UIState.RemovalFailed)
      }
    }
  }
}
