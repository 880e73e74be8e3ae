package app.labour

import analytics.AnalyticsTracker
import app.flux.InteractorCoroutineExceptionHandler
import app.helper.ui.AddMoneyListener
import helper.ui.HelperSectionView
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
        // One dispatcher shared by both sides: its stateDispatcher drives the view model, and the
        // interactor gets the whole dispatcher, so both work on the same state.
        val vmInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The order prefs wrap the caller's prefs, so this listener works on the same store the
        // caller passed in.
        val addMoneyListener = AddMoneyListener(
            labourOrderPrefs = LabourOrderPrefs(prefs)
        )
        val vmRenderer = LabourViewModel(dispatcher = vmInteractorDispatcher.stateDispatcher)
        val analyticsTracker = LabourAnalytics(analyticsManager)
        // The LabourVasListener is handed over as labourDeepLinkHandler; the interactor sees it
        // only under that name.
        return LabourInteractor(
            vmInteractorDispatcher = vmInteractorDispatcher,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            appLanguageRepo = appLanguageRepo,
            addMoneyListener = addMoneyListener,
            vmRenderer = vmRenderer,
            presenter = presenter,
            params = params,
            labourDeepLinkHandler = listener,
            analyticsTracker = analyticsTracker
        )
    }
}
