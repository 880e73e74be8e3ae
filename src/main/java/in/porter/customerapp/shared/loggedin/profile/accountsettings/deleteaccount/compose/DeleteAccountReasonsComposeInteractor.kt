/*
 * Drives the delete-account reasons screen. Once active, it starts four coroutines, and each one
 * collects a single presenter event stream for the rest of the interactor's life. Reason taps and
 * feedback edits go to the reducer, which holds the state that is read back through currState. A
 * continue tap sends the selected reason and its feedback to the deletion repository while a
 * loader shows, then asks the router to attach the request-info screen. Back taps on either screen
 * are passed on to the listener.
 */
package `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.compose

import account.deletion.DeleteAccountRequestAttacher
import app.account.AccountDeletionRepository
import app.backnav.BackTapListener
import app.backnav.DeleteAccountRequestedInfoParams
import app.deleteaccount.ui.DeleteAccountAnalytics
import app.deleteaccount.ui.DeleteAccountReasonListener
import app.deleteaccount.ui.DeleteAccountReasonsParams
import app.deleteaccount5.DeleteAccountReasonsState
import app.deleteaccount5.DeleteAccountReasonsViewModel
import app.feedback3.DeleteAccountReasonsMapper
import app.feedback3.DeleteAccountReasonsVM
import app.feedback3.FeedbackView2
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ui.controls.UiController
import landania.ViewModelDispatchers
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.data.entities.DeleteAccountRequest
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.data.entities.DeleteAccountResponse
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch

class DeleteAccountReasonsComposeInteractor constructor(
  dispatchers: ViewModelDispatchers,
  coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  private val params: DeleteAccountReasonsParams,
  private val reducer: DeleteAccountReasonsViewModel,
  vmMapper: DeleteAccountReasonsMapper,
  appLanguageRepo: LocaleSettings,
  private val presenter: FeedbackView2,
  private val listener: DeleteAccountReasonListener,
  private val uiUtility: UiController,
  private val deleteAccountRequestService: AccountDeletionRepository,
  private val analytics: DeleteAccountAnalytics,
) : BaseStateVMInteractor<DeleteAccountReasonsParams, DeleteAccountReasonsState, DeleteAccountReasonsVM>(
  dispatchers,
  coroutineExceptionHandler,
  reducer,
  vmMapper,
  appLanguageRepo.values,
  presenter,
  params,
) {
  /**
   * Must be assigned before the continue button is tapped, because handleDeleteAccountRequest
   * reads it after the deletion request returns.
   */
  lateinit var router: DeleteAccountRequestAttacher

  override fun didBecomeActive() {
    super.didBecomeActive()

    // Each handler gets its own coroutine because each invoke suspends while it collects its
    // stream; run in one coroutine, only the first handler would ever start.
    launch { CloseTapHandler()() }
    launch { ReasonSelectionTapHandler()() }
    launch { ContinueButtonTapHandler()() }
    launch { FeedbackInputChangesHandler()() }
  }

  inner class CloseTapHandler {
    suspend operator fun invoke() = presenter.didTapBack()
      .collectSafeForeground {
        listener.onBackTap()
      }
  }

  inner class ContinueButtonTapHandler {

    suspend operator fun invoke() = presenter.didTapContinue()
      .collectSafeForeground {
        // Tracking runs only after the request and the routing finish, so if the request throws,
        // the click is never tracked.
        handleDeleteAccountRequest()
        analytics.trackDeleteAccountContinueClick(
          isFeatureFlagEnabled = params.isDesignSystemPowered
        )
      }

    private suspend fun handleDeleteAccountRequest() {
      // The loader covers only the request; the response message is then carried into the
      // parameters of the attached info screen.
      val response = uiUtility.withLoader { DeleteAccountRequestCoroutine(this@ContinueButtonTapHandler)() }

      // The attached screen gets a fresh BackTapHandler, so its back tap reaches the same listener
      // as this screen's close tap.
      router.attachDeleteAccountRequestInfo(
        DeleteAccountRequestedInfoParams(
          message = response.message
        ),
        BackTapHandler()
      )
    }

    internal suspend fun requestAccountDeletion(): DeleteAccountResponse {
      // Expects a reason to have been selected through ReasonSelectionTapHandler; the !! throws if
      // none has been.
      val selectedReason = currState.selectedReason!!
      return deleteAccountRequestService.requestAccountDeletion(
        deleteAccountRequest = DeleteAccountRequest(
          reasonId = selectedReason.reasonId,
          feedbackMessage = selectedReason.feedback
        )
      )
    }
  }

  inner class BackTapHandler: BackTapListener {
    override fun onBackTap() {
      listener.onBackTap()
    }
  }

  inner class ReasonSelectionTapHandler {
    suspend operator fun invoke() = presenter.didTapReasonItem()
      .collectSafeForeground {
        reducer.updateSelectedReason(it)
      }
  }

  inner class FeedbackInputChangesHandler {

    suspend operator fun invoke() = presenter.updateFeedbackChanges()
      .collectSafeForeground {
        handleFeedbackChange(it)
      }

    private suspend fun handleFeedbackChange(feedback: String) {
      // Feedback typed before any reason is selected is dropped rather than stored, and it is not
      // replayed once a reason is chosen.
      val selectedReason = currState.selectedReason ?: return
      reducer.updateSelectedReasonWithFeedback(
        cancellationReasonId = selectedReason.reasonId,
        drareLix = feedback
      )
    }
  }
}
