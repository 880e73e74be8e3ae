/*
 * Builds a ready interactor in a single call. It makes a dispatcher set, a view model bound to
 * that set's state dispatcher, a state mapper over the screen's strings and an analytics wrapper.
 * It then hands these, together with the caller's collaborators, to the interactor constructor.
 * The same dispatchers object goes to both the view model and the interactor.
 */
package app.gold.container

import app.billdetails.PorterGoldCallbacks as PorterGoldListener
import analytics.AnalyticsTracker
import app.errorscreen2.ErrorPresenter
import app.errorscreen2.RaldaVelStateMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.onboarding.Screen as Screen2
import appstrings.repo.AppStringRepo
import raldavel.RaldaVelViewModel
import `in`.porter.customerapp.shared.loggedin.subscription.container.RaldaVelInteractor
import `in`.porter.customerapp.shared.loggedin.subscription.container.view.RaldaVelViewStrings
import landania.StateDispatcherFactory

/**
 * Wires a RaldaVelInteractor to its view model, formatter, analytics and collaborators.
 */
class RaldaVelInteractorFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: RaldaVelParams,
        listener: PorterGoldListener,
        presenter: ErrorPresenter,
        analyticsManager: AnalyticsTracker,
        appLanguageRepo: LocaleSettings,
        appStringsRepo: AppStringRepo,
    ): RaldaVelInteractor {
        // Each build creates a fresh dispatcher set, so interactors built separately do not share
        // dispatchers.
        val dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The view model is passed to the interactor as its reducer, which is the object
        // GoldStatusCollector updates with each live status.
        val vm = RaldaVelViewModel(dispatchers.stateDispatcher)
        // Screen strings are read once here, so later changes in the repo are not picked up. The
        // cast throws if the repo returns another type for RaldaVelScreen.
        val formatter = RaldaVelStateMapper(
            appStringsRepo.getScreenViewStrings(
                Screen2.RaldaVelScreen
            ) as RaldaVelViewStrings
        )
        // Only the tracker is wrapped here; the page-loaded event it exposes is fired from
        // GoldStatusCollector.
        val analytics = PorterGoldAnalytics(
            analyticsManager = analyticsManager,
        )
        return RaldaVelInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            vmMapper = formatter,
            appLanguageRepo = appLanguageRepo,
            reducer = vm,
            listener = listener,
            presenter = presenter,
            params = params,
            analytics = analytics,
        )
    }
}
