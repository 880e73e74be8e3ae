/*
 * Assembles a CustomerAppNudgeInteractor by creating its collaborators and passing them in,
 * together with the caller's handlers, repositories and callbacks. A single dispatcher bundle is
 * made first because the state store and the interactor must share it. Every build call makes new
 * instances and caches nothing, so two calls give two independent interactors.
 */
package app.nudge.analytics

import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.alerts.AlertActions
import app.alerts.NudgeStateMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.nudge.NudgeStateStore
import `in`.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor
import `in`.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeParams
import loggedin.nudge.mapper.NudgeInfoMapper
import landania.StateDispatcherFactory
import telephony.CallPhone

class CustomerAppNudgeBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: AlertActions,
        params: CustomerAppNudgeParams,
        appLanguageRepo: LocaleSettings,
        listener: PaymentListener,
        analyticsManager: AnalyticsTracker,
        eventRecorder: EventRecorder,
        callPhone: CallPhone
    ): CustomerAppNudgeInteractor {
        // The state store receives only this bundle's stateDispatcher, while the interactor
        // receives the whole bundle, so state updates and interactor work use the same
        // dispatchers.
        val stateVMInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The tracker receives both the tracker and the recorder, because it logs name-based
        // events through the first and typed events through the second.
        val analytics = CustomerAppNudgeTracker(
            analyticsManager = analyticsManager,
            eventRecorder = eventRecorder
        )
        val stateManager = NudgeStateStore(stateVMInteractorDispatcher.stateDispatcher)
        val stateMapper = NudgeStateMapper()
        val infoMapper = NudgeInfoMapper()
        // The info mapper is passed as getCustomerAppNudge, and the state store is passed as the
        // reducer.
        return CustomerAppNudgeInteractor(
            dispatchers = stateVMInteractorDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            reducer = stateManager,
            vmMapper = stateMapper,
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            params = params,
            analytics = analytics,
            listener = listener,
            getCustomerAppNudge = infoMapper,
            callPhone = callPhone,
        )
    }
}
