/*
 * Assembles a LordeRexInteractor from a new state dispatcher and a LordeRexAnalytics that wraps
 * the given event publisher. It passes these, with the caller's exception handler, params,
 * presenter and listener, to the interactor's constructor.
 */
package alert

import analytics.AnalyticsEventPublisher
import app.flux.InteractorCoroutineExceptionHandler
import alert.listener.RetryAlertListener
import landania.StateDispatcherFactory
import `in`.porter.customerapp.shared.loggedin.lorderex.LordeRexInteractor

object LordeRexBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        listener: RetryAlertListener,
        params: LordeRexParams,
        presenter: Dismissible,
        eventPublisher: AnalyticsEventPublisher
    ): LordeRexInteractor {
        // Only the stateDispatcher property of the created object is passed on, and each call to
        // build creates a new one.
        val stateDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher().stateDispatcher
        val analytics = LordeRexAnalytics(eventPublisher)
        return LordeRexInteractor(
            dispatchers = stateDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            presenter = presenter,
            listener = listener,
            analytics = analytics
        )
    }
}
