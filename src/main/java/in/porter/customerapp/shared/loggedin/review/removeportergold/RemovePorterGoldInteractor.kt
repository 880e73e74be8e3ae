/*
 * Shows a yes/no confirmation for cancelling a subscription and reports the user's choice to a
 * completion callback. Once the interactor becomes active, three coroutines each collect one of
 * the presenter's event streams: no, yes and dismiss. No and dismiss report false. Yes logs
 * analytics, waits for the cancellation call behind a loader, then reports true.
 */
package `in`.porter.customerapp.shared.loggedin.review.removeportergold

import app.callbacks3.CompletionCallback
import app.callbacks3.RemovePorterGoldAnalytics
import app.callbacks3.RemovePorterGoldParams
import app.dialog3.ConfirmationDialogActions
import app.dialog3.RemovePorterGoldMapper
import app.dialog3.RemovePorterGoldVM
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ui.controls.UiController
import cancellation.CancelSubscriptionCall
import landania.ViewModelDispatchers
import subscription.store.SubscriptionState
import subscription.store.SubscriptionStore
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch

class RemovePorterGoldInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    params: RemovePorterGoldParams,
    reducer: SubscriptionStore,
    vmMapper: RemovePorterGoldMapper,
    appLanguageRepo: LocaleSettings,
    val uiUtility: UiController,
    val cancelSubscriptionService: CancelSubscriptionCall,
    val presenter: ConfirmationDialogActions,
    val listener: CompletionCallback,
    val analytics: RemovePorterGoldAnalytics,
) : BaseStateVMInteractor<RemovePorterGoldParams, SubscriptionState, RemovePorterGoldVM>(
    dispatchers, coroutineExceptionHandler, reducer, vmMapper, appLanguageRepo.values, presenter, params
) {

    /**
     * Each handler gets its own coroutine because collecting a stream suspends while that stream
     * stays open; run one after another in a single coroutine, the later handlers would never
     * start collecting.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { NoBtnTapHandler().invoke() }
        launch { YesBtnTapHandler().invoke() }
        launch { DismissHandler().invoke() }
    }

    inner class DismissHandler {
        suspend fun invoke() {
            // Closing the dialog counts as declining, but unlike the no button it logs no
            // analytics event.
            collectSafeForeground(presenter.didDismiss()) {
                listener.done(false)
            }
        }
    }

    inner class NoBtnTapHandler {
        suspend fun invoke() {
            collectSafeForeground(presenter.didTapNo()) {
                analytics.logNoBtnTap()
                listener.done(false)
            }
        }
    }

    inner class YesBtnTapHandler {
        suspend fun invoke() {
            collectSafeForeground(presenter.didTapYes()) {
                analytics.logYesBtnTap()
                // Cancels the subscription while a loader is shown
                uiUtility.withLoader { cancelSubscriptionService() }
                // This runs only after withLoader returns, so true is reported only after the
                // cancellation call has completed.
                listener.done(true)
            }
        }
    }
}
