/*
 * Wires a CalnoTorInteractor from caller-supplied services and objects built here. build creates
 * one state dispatcher and hands it to the interactor as its dispatchers and, through
 * stateDispatcher, to the PlacesStateStore reducer, so both work on the same state. It also
 * creates three analytics helpers that share the caller's AnalyticsTracker and EventRecorder. The
 * mappers are new, argument-free instances on each call, and nothing is kept between calls.
 */
package app.errors

import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.HomeScreenErrorAnalytics
import `in`.porter.customerapp.shared.model.CustomerAuth
import app.common.action.SuspendStringAction
import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import app.connectivity2.WifiConnectivityMonitor
import landania.StateDispatcherFactory
import booking.error.action.ErrorToActionMapper
import app.errorstate.PlacesStateStore
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.prefs4.ReadWriteKeyedPrefs
import app.address.events.ErrorStateMapper
import app.address.events.SavedAddressEvents
import app.appupdate.ThrottleMechanismProvider
import analytics7.EventRecorder

/**
 * Has no fields, so build can be called any number of times and each call returns a separate
 * interactor.
 */
class CalnoTorInteractorFactory {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: SavedAddressEvents,
        params: CalnoTorParams,
        appLanguageRepo: LocaleSettings,
        listener: CalnoTorActions,
        analyticsManager: AnalyticsTracker,
        eventRecorder: EventRecorder,
        updateApp: SuspendStringAction,
        prefs: ReadWriteKeyedPrefs,
        connectivityProvider: WifiConnectivityMonitor,
        auth: CustomerAuth?,
        eventPublisher: AnalyticsEventPublisher,
        getExponentialThrottleConfig: ThrottleMechanismProvider
    ): CalnoTorInteractor {
        // One dispatcher object feeds both the interactor and the reducer; creating two would
        // split the state they use.
        val dispatchInteractor = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val homeScreenErrorAnalytics = HomeScreenErrorAnalytics(
            analyticsManager,
            eventRecorder
        )
        // Named arguments map onto the analyticsManager and eventRecorder constructor parameters,
        // the same two objects passed positionally to HomeScreenErrorAnalytics.
        val blacklistErrorAnalytics = BlacklistErrorAnalytics(
            analyticsManager = analyticsManager,
            eventRecorder = eventRecorder
        )
        // ErrorScreenAnalytics is the only helper that also gets the AnalyticsEventPublisher, and
        // it reaches the interactor as calnoTorAnalytics.
        val errorScreenAnalytics = ErrorScreenAnalytics(
            analyticsManager,
            eventPublisher,
            eventRecorder
        )
        // auth may be null and is passed on unchanged as customerAuth.
        return CalnoTorInteractor(
            dispatchers = dispatchInteractor,
            coroutineExceptionHandler = coroutineExceptionHandler,
            reducer = PlacesStateStore(dispatchInteractor.stateDispatcher),
            vmMapper = ErrorStateMapper(),
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            params = params,
            homeScreenErrorAnalytics = homeScreenErrorAnalytics,
            listener = listener,
            updateApp = updateApp,
            prefs = prefs,
            getCalnoTor = ErrorToActionMapper(),
            connectivityProvider = connectivityProvider,
            customerAuth = auth,
            calnoTorAnalytics = errorScreenAnalytics,
            blacklistErrorAnalytics = blacklistErrorAnalytics,
            getExponentialThrottleConfig = getExponentialThrottleConfig
        )
    }
}
