/*
 * Wires together a BillDetailsInteractor for the bill details screen. One analytics instance is
 * passed to both the view-model mapper and the interactor, so mapping and interaction events
 * report through the same tracker. The reducer's state dispatcher comes from the same dispatchers
 * the interactor receives, keeping state updates on one dispatcher. The screen strings are fetched
 * once per build and handed to the mapper.
 */
package app.billdetails

import app.billdetails2.BillDetailsViewModel
import app.flux.InteractorCoroutineExceptionHandler
import app.gold.LiveBillDetailsMapper
import app.gold.PorterGoldContract
import app.language4.LocaleSettings
import app.onboarding.Screen as Screen2
import appstrings.repo.AppStringRepo
import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import `in`.porter.customerapp.shared.loggedin.billdetails.BillDetailsInteractor
import `in`.porter.customerapp.shared.loggedin.billdetails.view.BillDetailsViewStrings
import landania.StateDispatcherFactory
import landania.ViewModelDispatchers

class BillDetailsInteractorFactory {
    /**
     * Kotlin default values may use earlier parameters, so the default analytics is built from the
     * eventRecorder, eventPublisher and params passed to the same call.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dispatchers: ViewModelDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher(),
        params: BillDetailsParams,
        presenter: PorterGoldContract,
        listener: PorterGoldCallbacks,
        appLanguageRepo: LocaleSettings,
        eventPublisher: AnalyticsEventPublisher,
        eventRecorder: EventRecorder,
        analytics: BillDetailsAnalytics = BillDetailsAnalytics(eventRecorder, eventPublisher, params),
        appStringsRepo: AppStringRepo
    ): BillDetailsInteractor {
        // This is an unchecked cast. If the repository returns another strings type for this
        // screen, build throws ClassCastException before any interactor exists.
        val screenViewStrings =
            appStringsRepo.getScreenViewStrings(Screen2.BillDetailsScreen) as BillDetailsViewStrings
        return BillDetailsInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            reducer = BillDetailsViewModel(
                stateDispatcher = dispatchers.stateDispatcher
            ),
            vmMapper = LiveBillDetailsMapper(
                billDetailsStrings = screenViewStrings,
                analytics = analytics
            ),
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            analytics = analytics
        )
    }
}
