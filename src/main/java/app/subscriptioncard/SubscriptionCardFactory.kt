/*
 * Assembles a SubscriptionCardInteractor from fresh internal parts and caller-supplied
 * collaborators. It creates a state dispatcher, a HomeStateHolder fed by that dispatcher's
 * stateDispatcher, a mapper and an analytics wrapper. These are then passed with the presenter,
 * params, listener and locale settings.
 */
package app.subscriptioncard

import analytics.AnalyticsTracker
import app.flux.InteractorCoroutineExceptionHandler
import app.home.store.HomeStateHolder
import app.language4.LocaleSettings
import app.subscription.ui.SubscriptionCardMapper
import app.subscription.ui.SubscriptionCardPresenter
import `in`.porter.customerapp.shared.loggedin.booking.subscription.SubscriptionCardInteractor
import landania.StateDispatcherFactory

class SubscriptionCardFactory {

    fun build(
            interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
            presenter: SubscriptionCardPresenter,
            params: SubscriptionCardParams,
            analyticsManager: AnalyticsTracker,
            listener: SubscriptionDetailView,
            appLanguageRepo: LocaleSettings
    ): SubscriptionCardInteractor {
        // Each build call creates its own dispatcher and state holder, so separately built
        // interactors share no state.
        val stateHolderDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val stateHolder = HomeStateHolder(stateHolderDispatcher.stateDispatcher)
        val subscriptionCardUiMapper = SubscriptionCardMapper()
        val subscriptionCardAnalytics = SubscriptionCardAnalytics(
                analyticsManager = analyticsManager
        )
        // The arguments are positional and must stay in the constructor's parameter order.
        return SubscriptionCardInteractor(
                stateHolderDispatcher,
                interactorCoroutineExceptionHandler,
                stateHolder,
                subscriptionCardUiMapper,
                appLanguageRepo,
                params,
                presenter,
                subscriptionCardAnalytics,
                listener
        )
    }
}
