/*
 * Assembles an EnableNotificationInteractor for the notification-permission prompt. Each build
 * creates a new interactor dispatcher, a ViewStateStore on its stateDispatcher, a mapper and an
 * EnableNotificationAnalytics. It then passes these, with the injected callbacks and repositories,
 * to the interactor. Because it is an object with no fields, nothing is kept between builds.
 */
package app.enablenotification2

import analytics.AnalyticsTracker
import androidx.compose.runtime.internal.StabilityInferred
import app.availability2.BooleanFlowUpdater
import app.compose.stability.ViewStateStore
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.MutableLocaleSettings
import app.notification.permission.ResolveNotificationPermission
import app.notifications3.EnableNotificationMapper
import app.notifications3.NotificationPromptListener
import `in`.porter.customerapp.shared.loggedin.enablenotification.EnableNotificationInteractor
import landania.StateDispatcherFactory

@StabilityInferred(parameters = 1)
internal object EnableNotificationFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: NotificationPromptListener,
        mutableAppLanguageRepo: MutableLocaleSettings,
        params: EnableNotificationParams,
        listener: DismissListener,
        resolveNotificationPermission: ResolveNotificationPermission,
        analyticsManager: AnalyticsTracker,
        mutableNotificationPermissionStream: BooleanFlowUpdater,
    ): EnableNotificationInteractor {
        val interactorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // Arguments are positional, so their order must match the interactor's constructor. params
        // goes both here and into the analytics, so event properties reflect the same source.
        return EnableNotificationInteractor(
            interactorDispatcher,
            coroutineExceptionHandler,
            ViewStateStore(interactorDispatcher.stateDispatcher),
            EnableNotificationMapper(),
            presenter,
            mutableAppLanguageRepo,
            params,
            listener,
            resolveNotificationPermission,
            EnableNotificationAnalytics(params, analyticsManager),
            mutableNotificationPermissionStream,
        )
    }
}
