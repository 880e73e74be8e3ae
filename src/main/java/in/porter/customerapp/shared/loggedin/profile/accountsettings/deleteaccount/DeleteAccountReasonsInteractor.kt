/*
 * Runs the delete-account reasons screen. Once it becomes active, it starts four coroutines, and
 * each one collects a single presenter event stream. Reason taps and feedback edits are passed to
 * the reducer. The continue and feedback handlers read that reducer's result back through
 * currState. Back taps go to the outer listener. A continue tap attaches a confirmation child
 * through the router, built from the current selection. The router must be assigned before a
 * continue tap or a confirmation back tap arrives.
 */
package `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount

import app.deleteaccount.ui.DeleteAccountAnalytics
import app.deleteaccount.ui.DeleteAccountReasonListener
import app.deleteaccount.ui.DeleteAccountReasonsParams
import app.deleteaccount.ui.DeleteAccountReasonsRouting
import app.deleteaccount4.DeleteAccountCallbacks
import app.deleteaccount4.DeleteAccountConfirmationParams
import app.deleteaccount5.DeleteAccountReasonsState
import app.deleteaccount5.DeleteAccountReasonsViewModel
import app.feedback3.DeleteAccountReasonsMapper
import app.feedback3.DeleteAccountReasonsVM
import app.feedback3.FeedbackView2
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ui.controls.UiController
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class DeleteAccountReasonsInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: DeleteAccountReasonsParams,
    private val reducer: DeleteAccountReasonsViewModel,
    vmMapper: DeleteAccountReasonsMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: FeedbackView2,
    private val listener: DeleteAccountReasonListener,
    private val uiUtility: UiController,
    private val analytics: DeleteAccountAnalytics
) : BaseStateVMInteractor<DeleteAccountReasonsParams, DeleteAccountReasonsState, DeleteAccountReasonsVM>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = params
) {

    /**
     * Assigned from outside after construction. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: DeleteAccountReasonsRouting

    override fun didBecomeActive() {
        super.didBecomeActive()

        // Each handler gets its own coroutine so the four streams are collected at the same time.
        // A suspended collect would otherwise hold back the handlers launched after it.
        launch { BackTapHandler().invoke() }
        launch { ContinueTapHandler().invoke() }
        launch { ReasonItemTapHandler().invoke() }
        launch { UpdateFeedbackChangesHandler().invoke() }
    }

    private inner class BackTapHandler {
        suspend operator fun invoke() {
            presenter
                .didTapBack()
                .collectSafeForeground {
                    listener.onBackTap()
                }
        }
    }

    private inner class ContinueTapHandler {
        suspend operator fun invoke() {
            presenter
                .didTapContinue()
                .collectSafeForeground {
                    // With no reason selected, nothing is attached. The analytics call below still
                    // runs on every continue tap.
                    currState.selectedReason?.let {
                        router.attachDeleteAccountConfirmation(
                            DeleteAccountConfirmationParams(it.reasonId, it.feedback),
                            DeleteAccountConfirmationListenerImpl()
                        )
                    }
                    analytics.trackDeleteAccountContinueClick(params.isDesignSystemPowered)
                }
        }
    }

    private inner class DeleteAccountConfirmationListenerImpl : DeleteAccountCallbacks {
        override fun onBackTap() {
            // The callback is not a suspend function, so the detach is launched in the
            // interactor's coroutine scope.
            launch {
                router.detachDeleteAccountConfirmation()
            }
        }

        /**
         * Calls the outer listener directly, without detaching the confirmation child here.
         */
        override fun onReturnToAccountRequest() {
            listener.onReturnToAccount()
        }
    }

    private inner class ReasonItemTapHandler {
        suspend operator fun invoke() {
            presenter
                .didTapReasonItem()
                .collectSafeForeground { item ->
                    reducer.updateSelectedReason(item)
                }
        }
    }

    private inner class UpdateFeedbackChangesHandler {
        suspend operator fun invoke() {
            presenter
                .updateFeedbackChanges()
                .collectSafeForeground { feedback ->
                    val selectedReason = currState.selectedReason
                    // Feedback typed before any reason is selected is dropped. Otherwise it is
                    // stored against the selected reason's id. For example, with reason id 3
                    // selected, the text "too costly" updates reason 3.
                    selectedReason?.let {
                        reducer.updateSelectedReasonWithFeedback(selectedReason.reasonId, feedback)
                    }
                }
        }
    }
}
