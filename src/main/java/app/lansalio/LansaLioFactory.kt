/*
 * Builds a LansaLioInteractor from the collaborators the caller passes in, adding two it makes
 * itself: the state dispatcher from StateDispatcherFactory and a PodInfoAnalytics around the given
 * EventRecorder.
 */
package app.lansalio

import app.analytics.events7.PodInfoAnalytics
import app.dismissal2.DismissEvents
import app.flux.InteractorCoroutineExceptionHandler
import landania.StateDispatcherFactory
import app.time.TimeSource
import analytics7.EventRecorder
import `in`.porter.customerapp.shared.lansalio.LansaLioInteractor

class LansaLioFactory {

    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: DismissEvents,
        params: LansaLioParams,
        listener: LansaLioListener,
        dateTimeUtility: TimeSource,
        eventRecorder: EventRecorder
    ) : LansaLioInteractor {
        return LansaLioInteractor(
            dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher().stateDispatcher,
            exceptionHandler = exceptionHandler,
            listener = listener,
            params = params,
            presenter = presenter,
            dateTimeUtility = dateTimeUtility,
            analytics = PodInfoAnalytics(eventRecorder)
        )
    }

}
