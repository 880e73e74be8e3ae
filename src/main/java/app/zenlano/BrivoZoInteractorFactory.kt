/*
 * Assembles a BrivoZoInteractor for language selection by creating the dispatchers, state store,
 * mapper and two analytics recorders itself, then passing them into the interactor along with the
 * caller's collaborators. The same eventRecorder feeds both the language analytics tracker and the
 * app-strings sync recorder. Each build call creates fresh helper instances, so the helpers are
 * not shared between interactors built by one factory.
 */
package app.zenlano

import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import app.country3.CountryUpdater
import app.flux.InteractorCoroutineExceptionHandler
import app.language.analytics.LanguageAnalyticsTracker
import app.language4.LocaleSettings
import app.language5.GetSupportedLanguages
import app.language7.BrivoZoMapper
import app.language7.LanguageSelectionViewModel
import app.strings.events.AppStringsSyncRecorder
import app.ui.controls.UiController
import appstrings.repo.AppStringRepo
import `in`.porter.customerapp.shared.root.brivozo.BrivoZoInteractor
import languageselection.LanguageSelectionViewModel as LanguageSelectionStore
import landania.StateDispatcherFactory
import util.callback.VoidAction

internal class BrivoZoInteractorFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: LanguageSelectionViewModel,
        params: BrivoZoParams,
         listener: app.zenlano.LocaleSelectionListener,
         getSupportedLanguage: GetSupportedLanguages,
         mutableCountryRepo: CountryUpdater,
         appLanguageRepo: LocaleSettings,
         relaunchApp: VoidAction,
         analyticsEventPublisher: AnalyticsEventPublisher,
         eventRecorder: EventRecorder,
         appStringsRepo: AppStringRepo,
         uiUtility: UiController
    ): BrivoZoInteractor {
        // The dispatcher set is used twice: its stateDispatcher drives the store, and the whole
        // set goes to the interactor, so the store and the interactor draw on one dispatcher set.
        val stateViewModelDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The store goes to the interactor as its reducer, separate from the caller's presenter
        // view model.
        val stateStore = LanguageSelectionStore(stateDispatcher = stateViewModelDispatchers.stateDispatcher)
        val brivoZoMapper = BrivoZoMapper()
        val languageAnalyticsTracker = LanguageAnalyticsTracker(
            analyticsEventPublisher = analyticsEventPublisher,
            eventRecorder = eventRecorder,
        )
        // Shares the eventRecorder with the language tracker but gets no analyticsEventPublisher.
        val appStringsSyncRecorder = AppStringsSyncRecorder(
            eventRecorder = eventRecorder,
        )
        return BrivoZoInteractor(
            dispatchers = stateViewModelDispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            params = params,
            reducer = stateStore,
            vmMapper = brivoZoMapper,
            presenter = presenter,
            listener = listener,
            appLanguageRepo = appLanguageRepo,
            getSupportedLanguages = getSupportedLanguage,
            mutableCountryRepo = mutableCountryRepo,
            relaunchApp = relaunchApp,
            analytics = languageAnalyticsTracker,
            appStringsRepo = appStringsRepo,
            uiUtility = uiUtility,
            appStringsAnalytics = appStringsSyncRecorder,
        )
    }
}
