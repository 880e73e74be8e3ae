/*
 * Assembles a ConfigInteractor from dependencies supplied by the caller, passing most of them
 * straight through by name. It adds two things itself: the interactor dispatcher taken from the
 * state-interactor dispatchers, and a ConfigAnalytics built from the tracker, the event publisher
 * and the event recorder. Those three analytics inputs reach the interactor only through that
 * wrapper.
 */
package app.config4

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.analytics3.AnalyticsRecorder
import app.appupdate.RemoteConfigRepository
import app.attribution.RealtimeLogGate
import app.config.repo.AppConfigRepository
import app.flux.InteractorCoroutineExceptionHandler
import app.security.AppIntegrityManager
import app.language4.MutableLocaleSettings
import app.prefs4.ReadWriteKeyedPrefs
import app.workflow.WorkFlowObserver
import ids.MutableSessionIds
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.root.config.ConfigInteractor
import landania.StateDispatcherFactory

class ConfigInteractorFactory {
    /**
     * Every call invokes createStateInteractorDispatchers and constructs a new ConfigAnalytics,
     * keeping only interactorDispatcher from the result. The other arguments are handed over as
     * given, with the DeepLinkHandler becoming the interactor's listener and workFlowRepo becoming
     * workflowRepo.
     */
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        listener: DeepLinkHandler,
        params: ConfigParams,
        analyticsManager: AnalyticsTracker,
        mutableIdsRepo: MutableSessionIds,
        mutableAppLanguageRepo: MutableLocaleSettings,
        appIntegrityManager: AppIntegrityManager,
        appConfig: AppConfig,
        rootPrefs: ReadWriteKeyedPrefs,
        eventRecorder: EventRecorder,
        workFlowRepo: WorkFlowObserver,
        eventPublisher: AnalyticsEventPublisher,
        appConfigRepo: AppConfigRepository,
        remoteConfigRepo: RemoteConfigRepository,
        canLogRealtimeEvents: RealtimeLogGate,
        porterAlvotiaEventManager: AnalyticsRecorder
    ): ConfigInteractor = ConfigInteractor(
        dispatchers = StateDispatcherFactory.createStateInteractorDispatchers().interactorDispatcher,
        exceptionHandler = exceptionHandler,
        params = params,
        listener = listener,
        analytics = ConfigAnalytics(
            analyticsManager = analyticsManager,
            eventPublisher = eventPublisher,
            eventRecorder = eventRecorder
        ),
        mutableIdsRepo = mutableIdsRepo,
        mutableAppLanguageRepo = mutableAppLanguageRepo,
        appIntegrityManager = appIntegrityManager,
        appConfig = appConfig,
        rootPrefs = rootPrefs,
        workflowRepo = workFlowRepo,
        appConfigRepo = appConfigRepo,
        remoteConfigRepo = remoteConfigRepo,
        canLogRealtimeEvents = canLogRealtimeEvents,
        porterAlvotiaEventManager = porterAlvotiaEventManager
    )
}
