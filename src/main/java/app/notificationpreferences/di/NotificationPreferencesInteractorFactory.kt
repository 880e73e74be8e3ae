/*
 * Builds the shared NotificationPreferencesInteractor by passing the view, used as the presenter,
 * together with the repository, the UI and analytics helpers, and two values taken from the app
 * component, to a fresh NotificationPreferencesFactory.
 */
package app.notificationpreferences.di

import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import `in`.porter.customerapp.shared.root.evvator.NotificationPreferencesInteractor
import app.notificationpreferences.BackClickListener
import app.notificationpreferences.NotificationPreferencesDependency
import app.notificationpreferences.NotificationPreferencesFactory
import app.notificationpreferences.NotificationsStabilityMarker
import app.evvator.ConsentRepository
import app.ui.controls.UiController
import com.zenrevan.android.customerapp.root.notificationpreferences.NotificationPreferencesView

object NotificationPreferencesInteractorFactory {

    fun build(
        view: NotificationPreferencesView,
        dependency: NotificationPreferencesBuilder.Dependency,
        params: NotificationsStabilityMarker,
        listener: BackClickListener,
        consentRepo: ConsentRepository,
        uiUtility: UiController,
        analyticsEventPublisher: AnalyticsEventPublisher,
        eventRecorder: EventRecorder
    ): NotificationPreferencesInteractor {
        val factory = NotificationPreferencesFactory()
        // The exception handler and the language repository come from the app component. The
        // params and listener are repackaged into a new NotificationPreferencesDependency.
        return factory.build(
            interactorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            appLanguageRepo = dependency.appLanguageRepo(),
            dependency = NotificationPreferencesDependency(listener, params),
            presenter = view,
            consentRepo,
            uiUtility,
            analyticsEventPublisher,
            eventRecorder
        )
    }
}
