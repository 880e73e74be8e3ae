/*
 * Assembles a NotificationPreferencesInteractor from injected collaborators plus ones it creates
 * itself. A single dispatcher from StateDispatcherFactory is shared: the interactor receives the
 * whole object, while the NotificationPreferencesViewModel reducer receives only its
 * stateDispatcher. The dependency bundle is split into its listener and params fields. The two
 * analytics sinks are wrapped together in a ConsentSettingsTracker.
 */
package app.notificationpreferences

import app.consent.settings.ConsentSettingsTracker
import app.consent6.NotificationPreferencesViewModel
import app.consent7.ConsentContract
import app.consent7.ConsentStateMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.evvator.ConsentRepository
import app.ui.controls.UiController
import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import landania.StateDispatcherFactory
import `in`.porter.customerapp.shared.root.evvator.NotificationPreferencesInteractor

internal class NotificationPreferencesFactory {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        appLanguageRepo: LocaleSettings,
        dependency: NotificationPreferencesDependency,
        presenter: ConsentContract,
        consentRepo: ConsentRepository,
        uiUtility: UiController,
        analyticsEventPublisher: AnalyticsEventPublisher,
        eventRecorder: EventRecorder

    ): NotificationPreferencesInteractor {
        // Created once and handed to both the interactor and its reducer; building a separate one
        // for the reducer would leave the two on different dispatchers.
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        return NotificationPreferencesInteractor(
            dispatchers = dispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            appLanguageRepo = appLanguageRepo,
            listener = dependency.listener,
            reducer = NotificationPreferencesViewModel(dispatcher.stateDispatcher),
            vmMapper = ConsentStateMapper(),
            presenter = presenter,
            params = dependency.params,
            consentRepo = consentRepo,
            uiUtility = uiUtility,
            analytics = ConsentSettingsTracker(
                analyticsEventsPublisher = analyticsEventPublisher,
                eventRecorder = eventRecorder
            )
        )
    }
}
