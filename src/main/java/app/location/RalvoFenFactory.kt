/*
 * Assembles the service-unavailable interactor from collaborators the caller supplies. It builds
 * one state dispatcher and shares it with the view model. It also fetches the screen's strings for
 * the mapper and creates the analytics from the recorder and tracker, then passes everything into
 * RalvoFenInteractor.
 */
package app.location

import analytics.AnalyticsTracker
import app.location.LocationListener2 as RalvoFenListener
import analytics7.EventRecorder
import app.onboarding.Screen
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings as AppLanguageRepo
import appstrings.repo.AppStringRepo as AppStringsRepo
import `in`.porter.customerapp.shared.loggedin.ralvofen.RalvoFenInteractor
import `in`.porter.customerapp.shared.loggedin.ralvofen.view.RalvoFenViewStrings
import landania.StateDispatcherFactory
import app.serviceunavailable.PorterUnavailableViewModel
import ralrarel.RalvoFenMapper
import ralrarel.RalraRelView as RalvoFenPresenter

class RalvoFenFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        listener: RalvoFenListener,
        params: RalvoFenParams,
        presenter: RalvoFenPresenter,
        eventRecorder: EventRecorder,
        analyticsManager: AnalyticsTracker,
        appLanguageRepo: AppLanguageRepo,
        appStringsRepo: AppStringsRepo
    ): RalvoFenInteractor {
        // The interactor gets the whole dispatcher object, while the view model gets only its
        // stateDispatcher member.
        val stateDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The cast assumes the strings repo returns RalvoFenViewStrings for
        // ServiceUnavailableScreen. Any other type throws ClassCastException when build runs.
        val ralraRelViewStrings: RalvoFenViewStrings =
            appStringsRepo.getScreenViewStrings(Screen.ServiceUnavailableScreen) as RalvoFenViewStrings
        val ralvoFenAnalytics = RalvoFenAnalytics(eventRecorder, analyticsManager)
        val ralvoFenViewModel = PorterUnavailableViewModel(stateDispatcher.stateDispatcher)
        val ralvoFenModelMapper = RalvoFenMapper(ralraRelViewStrings)
        return RalvoFenInteractor(
            dispatchers = stateDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            listener = listener,
            presenter = presenter,
            vmMapper = ralvoFenModelMapper,
            appLanguageRepo = appLanguageRepo,
            reducer = ralvoFenViewModel,
            params = params,
            analytics = ralvoFenAnalytics
        )
    }
}
