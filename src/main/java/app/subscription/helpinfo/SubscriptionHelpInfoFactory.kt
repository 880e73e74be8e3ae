/*
 * Builds a SubscriptionHelpInfoInteractor. Each call creates a new state dispatcher, view model,
 * mapper and analytics wrapper, while the caller supplies the presenter, listener, params,
 * exception handler and language settings.
 */
package app.subscription.helpinfo

import analytics.AnalyticsTracker
import app.flux.InteractorCoroutineExceptionHandler
import app.help2.HelpPolicyContract
import app.help2.SubscriptionHelpInfoMapper
import app.language4.LocaleSettings
import `in`.porter.customerapp.shared.loggedin.subscription.helpinfo.SubscriptionHelpInfoInteractor
import landania.StateDispatcherFactory
import subscription.help.SubscriptionHelpViewModel

class SubscriptionHelpInfoFactory {

    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: HelpPolicyContract,
        params: SubscriptionHelpInfoParams,
        listener: HelpInfoListener,
        analyticsManager: AnalyticsTracker,
        appLanguageRepo: LocaleSettings
    ): SubscriptionHelpInfoInteractor {
        // The whole pair goes to the interactor, and its stateDispatcher goes to the view model,
        // so the reducer and the interactor share one dispatcher.
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        return SubscriptionHelpInfoInteractor(
            dispatchers = dispatcher,
            exceptionHandler = exceptionHandler,
            params = params,
            reducer = SubscriptionHelpViewModel(dispatcher.stateDispatcher),
            vmMapper = SubscriptionHelpInfoMapper(),
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            analytics = SubscriptionHelpInfoAnalytics(analyticsManager = analyticsManager)
        )
    }
}
