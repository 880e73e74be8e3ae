/*
 * Builds a SessionExpiredInteractor from the collaborators the caller passes in, plus a few it
 * creates itself. The dispatchers feed the interactor and also a new ViewStateStore, so both use
 * the same stateDispatcher. Each call also makes a fresh SessionExpiredVMMapper and a
 * SessionExpiredTracker keyed to params.source.
 */
package app.auth2

import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import app.appupdate.ThrottleMechanismProvider
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.retry2.RetryListener
import app.retry2.SessionExpiredVMMapper
import app.ui4.ViewStateStore
import `in`.porter.customerapp.shared.loggedout.sessionexpired.SessionExpiredInteractor
import sessionexpired.SessionExpiredTracker
import landania.StateDispatcherFactory
import landania.ViewModelDispatchers

object SessionExpiredInteractorFactory {
    /**
     * presenter and listener are two different types that share the simple name RetryListener: one
     * from app.retry2 and one from app.auth2. The dispatchers default to a state-VM interactor
     * dispatcher when none is given.
     */
    fun build(
        dispatchers: ViewModelDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher(),
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: SessionExpiredParams,
        presenter: RetryListener,
        appLanguageRepo: LocaleSettings,
        listener: app.auth2.RetryListener,
        eventRecorder: EventRecorder,
        eventPublisher: AnalyticsEventPublisher,
        getExponentialThrottleConfig: ThrottleMechanismProvider
    ): SessionExpiredInteractor {
        // No instance is cached, so every build returns an interactor with its own reducer, mapper
        // and tracker.
        return SessionExpiredInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            appLanguageRepo = appLanguageRepo,
            reducer = ViewStateStore(stateDispatcher = dispatchers.stateDispatcher),
            vmMapper = SessionExpiredVMMapper(),
            presenter = presenter,
            params = params,
            listener = listener,
            analytics = SessionExpiredTracker(
                eventRecorder = eventRecorder,
                source = params.source,
                eventsPublisher = eventPublisher,
            ),
            getExponentialThrottleConfig = getExponentialThrottleConfig
        )
    }
}
