/*
 * Assembles a ZalviRiaInteractor by combining collaborators supplied by the caller with a mapper,
 * a view model and an analytics tracker that it creates fresh. Every build call makes new
 * instances of these three, so no two interactors share them.
 */
package app.analytics.zalviria

import analytics.AnalyticsEventPublisher
import app.flux.InteractorCoroutineExceptionHandler
import app.syrofen.ZalviRiaViewModel
import app.pelritix.FrequencyPickerView
import app.pelritix.ZalviRiaMapper
import app.language4.LocaleSettings
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedout.registration.zalviria.ZalviRiaInteractor
import landania.StateDispatcherFactory
import landania.ViewModelDispatchers

class ZalviRiaInteractorFactory {

    /**
     * When dispatchers is omitted, a new state interactor dispatcher is created. The same instance
     * goes to the interactor and, through its stateDispatcher, to the view model, so both run
     * state work on one dispatcher.
     */
    fun build(
        dispatchers: ViewModelDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher(),
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        zalviRiaParams: ZalviRiaParams,
        listener: RegisterEventListener,
        presenter: FrequencyPickerView,
        eventPublisher: AnalyticsEventPublisher,
        appLanguageRepo: LocaleSettings,
        uiUtility: UiController
    ): ZalviRiaInteractor = ZalviRiaInteractor(
        dispatchers = dispatchers,
        coroutineExceptionHandler = coroutineExceptionHandler,
        appLanguageRepo = appLanguageRepo,
        vmMapper = ZalviRiaMapper(),
        zalviRiaParams = zalviRiaParams,
        reducer = ZalviRiaViewModel(dispatchers.stateDispatcher),
        presenter = presenter,
        analytics = ZalviRiaAnalytics(eventPublisher),
        listener = listener,
        uiUtility = uiUtility
    )
}
