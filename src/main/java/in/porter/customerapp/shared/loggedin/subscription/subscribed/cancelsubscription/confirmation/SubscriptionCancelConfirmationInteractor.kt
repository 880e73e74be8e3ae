/*
 * Turns taps on a yes/no subscription-cancel confirmation prompt into analytics events and
 * listener callbacks. The params, state store, mapper, locale values and presenter go to the base
 * interactor. Once active, two coroutines each collect one of the presenter's tap streams, log the
 * matching analytics event and then pass the tap on to the listener.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.confirmation

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.checkout.prompt.CheckoutPromptHandler
import app.checkout.prompt.SubscriptionCancelConfirmationMapper
import app.checkout.prompt.SubscriptionCancelConfirmationVM
import app.subscriptioncancel.CancelSubscriptionListener
import app.subscriptioncancel.SubscriptionCancelAnalytics
import app.subscriptioncancel.SubscriptionCancelConfirmationParams
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers
import statestore.StateStore
import statestore.SubscriptionCancelConfirmationState

class SubscriptionCancelConfirmationInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    params: SubscriptionCancelConfirmationParams,
    reducer: StateStore,
    vmMapper: SubscriptionCancelConfirmationMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: CheckoutPromptHandler,
    private val listener: CancelSubscriptionListener,
    private val analytics: SubscriptionCancelAnalytics,
) : BaseStateVMInteractor<
    SubscriptionCancelConfirmationParams,
        SubscriptionCancelConfirmationState,
        SubscriptionCancelConfirmationVM
        >(
    dispatchers,
    exceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    // The base activation runs first, and then each handler gets its own launched coroutine, so
    // the yes and no streams are collected independently rather than one waiting behind the other.
    override fun didBecomeActive() {
        super.didBecomeActive()

        launch {
            NoTapHandler().invoke()
        }

        launch {
            YesTapHandler().invoke()
        }
    }

    // Inner so it can reach the enclosing interactor's presenter, analytics and listener; the no
    // path mirrors the yes path below.
    private inner class NoTapHandler {
        suspend operator fun invoke() {
            presenter
                .didTapNo()
                .collectSafeForeground {
                    analytics.logCancelConfirmationNoButtonClick()
                    listener.didTapNo()
                }
        }
    }

    private inner class YesTapHandler {
        suspend operator fun invoke() {
            presenter
                .didTapYes()
                .collectSafeForeground {
                    // Each yes tap is logged before it reaches the listener, the same order used
                    // for no taps.
                    analytics.logCancelConfirmationYesButtonClick()
                    listener.didTapYes()
                }
        }
    }
}
