/*
 * Assembles a LabourInteractor from the caller's collaborators plus four it creates itself: a
 * state/interactor dispatcher pair, a view-state mapper, a reducer and an analytics wrapper. The
 * dispatcher pair is created once and shared. Its stateDispatcher feeds the reducer, and the whole
 * pair goes to the interactor. The reducer's state updates therefore travel on the same dispatcher
 * the interactor was given.
 */
package app.labour

import analytics.AnalyticsTracker
import app.flux.InteractorCoroutineExceptionHandler
import helper.ui.HelperSectionView
import helper.ui.LabourAvailableMapper
import app.labour3.LabourOrderPrefs
import app.language4.LocaleSettings
import app.prefs4.ReadWritePrefs
import `in`.porter.customerapp.shared.loggedin.review.labour.LabourInteractor
import landania.StateDispatcherFactory
import labour.LabourViewModel

class LabourInteractorBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: HelperSectionView,
        params: LabourParams,
        listener: LabourVasListener,
        analyticsManager: AnalyticsTracker,
        prefs: ReadWritePrefs,
        appLanguageRepo: LocaleSettings
    ): LabourInteractor {
        // A new pair is made on every build call, so each built interactor gets its own
        // dispatchers rather than sharing one across builds.
        val vmInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The order prefs wrap the caller's prefs, so this mapper works on the same store the
        // caller passed in.
        val vmMapper = LabourAvailableMapper(
            useCases = LabourOrderPrefs(prefs)
        )
        val reducer = LabourViewModel(stateDispatcher = vmInteractorDispatcher.stateDispatcher)
        // Wraps the raw tracker so the interactor logs labour events with the fixed screen params
        // and log tag.
        val analyticsTracker = LabourAnalytics(analyticsManager)
        return LabourInteractor(
            dispatchers = vmInteractorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            vmMapper = vmMapper,
            appLanguageRepo = appLanguageRepo,
            reducer = reducer,
            presenter = presenter,
            params = params,
            listener = listener,
            analytics = analyticsTracker
        )
    }
}
