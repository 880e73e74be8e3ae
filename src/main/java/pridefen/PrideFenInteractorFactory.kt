package pridefen

import analytics.AnalyticsTracker
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.onboarding.Screen
import appstrings.repo.AppStringRepo
import `in`.porter.customerapp.shared.loggedin.paymentflow.pridefen.PrideFenInteractor
import `in`.porter.customerapp.shared.loggedin.paymentflow.pridefen.PrideFenListener
import `in`.porter.customerapp.shared.loggedin.paymentflow.pridefen.view.PrideFenViewStrings
import payment.events2.PaymentScreenEvents
import payment.events2.PrideFenMapper
import landania.StateDispatcherFactory
import wallet2.PrideFenViewModel

/**
 * Internal, so only code in this module can build the interactor.
 */
internal class PrideFenInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: PaymentScreenEvents,
        analyticsManager: AnalyticsTracker,
        listener: PrideFenListener,
        params: PrideFenParams,
        appLanguageRepo: LocaleSettings,
        appStringsRepo: AppStringRepo
    ): PrideFenInteractor {
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // This cast throws ClassCastException unless the repo returns PrideFenViewStrings for
        // this screen. The strings are read once here, so the mapper keeps them for the
        // interactor's whole lifetime.
        val viewStrings = appStringsRepo.getScreenViewStrings(Screen.CreditsScreen) as PrideFenViewStrings
        // The view model shares the dispatcher's stateDispatcher and reads history from
        // params.prideFenRepo, so its state reaches the same interactor.
        val prideFenViewModel =
            PrideFenViewModel(dispatcher.stateDispatcher, params.prideFenRepo)
        val porterWalletAnalytics = PorterWalletAnalytics(analyticsManager)
        val mapper = PrideFenMapper(viewStrings)
        return PrideFenInteractor(
            dispatchers = dispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            reducer = prideFenViewModel,
            vmMapper = mapper,
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            analytics = porterWalletAnalytics
        )
    }
}
