/*
 * Assembles a subscription cancel confirmation interactor from collaborators supplied by the
 * caller. Each build call creates one interactor dispatcher and shares it: it is passed as the
 * interactor's dispatchers, and its state dispatcher backs the new state store. A fresh mapper and
 * an analytics wrapper around the given tracker are also created on each call.
 */
package app.subscriptioncancel

import analytics.AnalyticsTracker
import androidx.compose.runtime.internal.StabilityInferred
import app.checkout.prompt.CheckoutPromptHandler
import app.checkout.prompt.SubscriptionCancelConfirmationMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import landania.StateDispatcherFactory
import statestore.StateStore
import `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.confirmation.SubscriptionCancelConfirmationInteractor

@StabilityInferred(parameters = 1)
class SubscriptionCancelConfirmationFactory {
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: CheckoutPromptHandler,
        params: SubscriptionCancelConfirmationParams,
        listener: CancelSubscriptionListener,
        analyticsManager: AnalyticsTracker,
        appLanguageRepo: LocaleSettings
    ): SubscriptionCancelConfirmationInteractor {
        val interactorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()

        return SubscriptionCancelConfirmationInteractor(
            dispatchers = interactorDispatcher,
            exceptionHandler = exceptionHandler,
            params = params,
            reducer = StateStore(interactorDispatcher.stateDispatcher),
            vmMapper = SubscriptionCancelConfirmationMapper(),
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            analytics = SubscriptionCancelAnalytics(analyticsManager)
        )
    }
}
