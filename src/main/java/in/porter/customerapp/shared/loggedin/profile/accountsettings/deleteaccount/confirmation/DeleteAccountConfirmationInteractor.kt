/*
 * Drives the final account-deletion confirmation screen: once active, it hides the keyboard and
 * starts one coroutine per presenter event stream. Back and return-to-account taps go straight to
 * the DeleteAccountCallbacks listener, and a consent event updates state through the reducer. A
 * delete tap logs analytics, sends the reason id and feedback from params to the deletion
 * repository while a loader shows, then uses router to attach a request-info screen carrying the
 * response message. Back on that info screen leads to the same return-to-account callback, and
 * router must be set before any delete tap is handled.
 */
package `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation

import app.account.AccountDeletionRepository
import app.accountdeletion2.AccountDeletionView
import app.accountdeletion2.DeleteAccountConfirmationMapper
import app.accountdeletion2.DeleteAccountConfirmationVM
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.data.entities.DeleteAccountRequest
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.data.entities.DeleteAccountResponse
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.backnav.BackTapListener
import app.backnav.DeleteAccountRequestedInfoParams
import app.deleteaccount4.DeleteAccountAnalytics
import app.deleteaccount4.DeleteAccountCallbacks
import app.deleteaccount4.DeleteAccountConfirmationParams
import app.deleteaccount4.FennoRelProvider
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ui.controls.UiController
import account3.AccountDeletionViewModel
import account3.DeleteAccountState
import landania.ViewModelDispatchers
import kotlinx.coroutines.launch

class DeleteAccountConfirmationInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: DeleteAccountConfirmationParams,
    private val uiUtility: UiController,
    private val reducer: AccountDeletionViewModel,
    vmMapper: DeleteAccountConfirmationMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: AccountDeletionView,
    private val listener: DeleteAccountCallbacks,
    private val deleteAccountRequestService: AccountDeletionRepository,
    private val analytics: DeleteAccountAnalytics
) :
    BaseStateVMInteractor<DeleteAccountConfirmationParams, DeleteAccountState, DeleteAccountConfirmationVM>(
        dispatchers,
        coroutineExceptionHandler,
        reducer,
        vmMapper,
        appLanguageRepo.values,
        presenter,
        params
    ) {
    /**
     * Being lateinit, this throws UninitializedPropertyAccessException if read unset; it is read
     * only after a deletion request has returned.
     */
    lateinit var router: FennoRelProvider

    override fun didBecomeActive() {
        super.didBecomeActive()
        uiUtility.hideKeyboard()

        // Each handler collects its presenter stream in a coroutine of its own
        launch { BackTapHandler().invoke() }
        launch { DeleteAccountConsentHandler().invoke() }
        launch { DeleteAccountTapHandler().invoke() }
        launch { ReturnToAccountTapHandler().invoke() }
    }

    inner class BackTapHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.didTapBack()) {
            listener.onBackTap()
        }
    }

    inner class ReturnToAccountTapHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.didTapReturnToAccount()) {
            listener.onReturnToAccountRequest()
        }
    }

    inner class DeleteAccountConsentHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.didGiveConsent()) {
            // Consent only changes reducer state here; nothing in this interactor checks it before
            // the delete request is sent.
            reducer.markAccountDeletionConsentGiven()
        }
    }

    inner class DeleteAccountTapHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.didTapDeleteAccount()) {
            // Logged before the request starts, so a tap is counted even when the request later
            // fails.
            analytics.logDeleteMyAccountTap()
            handleDeleteAccountRequest()
        }

        private suspend fun handleDeleteAccountRequest() {
            // The loader wraps only the network call; if requestAccountDeletion throws, the router
            // step below is never reached and no info screen appears.
            val payload = uiUtility.withLoader {
                requestAccountDeletion()
            }

            router.attachDeleteAccountRequestInfo(
                DeleteAccountRequestedInfoParams(payload.message),
                RequestInfoBackTapListener()
            )
        }

        internal suspend fun requestAccountDeletion(): DeleteAccountResponse {
            // Built anew from params on each tap, so repeated taps send the same reason id and
            // feedback.
            val request = DeleteAccountRequest(
                params.reasonId,
                params.feedback
            )
            return deleteAccountRequestService.requestAccountDeletion(request)
        }
    }

    /**
     * Back from the info screen is routed like the return-to-account tap, not like a plain back
     * tap.
     */
    inner class RequestInfoBackTapListener : BackTapListener {
        override fun onBackTap() {
            listener.onReturnToAccountRequest()
        }
    }
}
