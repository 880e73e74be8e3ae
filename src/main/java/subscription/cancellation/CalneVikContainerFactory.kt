/*
 * Assembles a CalneVikContainerInteractor. It creates new state dispatchers, wraps the
 * HttpClientProvider in an HttpClientAdapter, and builds a string provider from the language
 * settings' locale values. The listener, exception handler, toast action and experiment are passed
 * through unchanged.
 */
package subscription.cancellation

import app.callbacks.StringActionHandler
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.container.CalneVikContainerInteractor
import `in`.porter.customerapp.shared.model.AppConfig
import landania.StateDispatcherFactory
import network.HttpClientAdapter

class CalneVikContainerFactory {
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        listener: CalneVikListener,
        httpClientProvider: HttpClientProvider,
        showCancelSubscriptionResultToast: StringActionHandler,
        appLanguageRepo: LocaleSettings,
        experiment: AppConfig.PorterGoldExperiment
    ): CalneVikContainerInteractor {
        // A new dispatcher set is created on each build, and only its interactorDispatcher reaches
        // the interactor.
        val dispatcher = StateDispatcherFactory.createStateInteractorDispatchers()
        // The arguments follow the interactor's constructor order, so reordering them breaks the
        // match.
        return CalneVikContainerInteractor(
            dispatcher.interactorDispatcher,
            exceptionHandler,
            listener,
            HttpClientAdapter(httpClientProvider),
            showCancelSubscriptionResultToast,
            CalneVikContainerStringProvider(appLanguageRepo.values),
            experiment
        )
    }
}
