/*
 * Builds a BookingDetailsInteractor with fresh collaborators on each build call: a new dispatcher,
 * a state store, a view-model mapper and a BookingDetailsTracker that combines the given analytics
 * tracker and event recorder.
 */
package app.bookingdetails

import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.bookingdetails2.BookingDetailsMapper
import app.bookingdetails2.DismissableDialogView
import app.compose.marker2.AppStateStore
import app.flux.InteractorCoroutineExceptionHandler
import landania.StateDispatcherFactory
import `in`.porter.customerapp.shared.review.checkout.bookingdetails.BookingDetailsInteractor

internal class BookingDetailsInteractorFactory {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: DismissableDialogView,
        analyticsManager: AnalyticsTracker,
        listener: Completion,
        params: BookingDetailsParams,
        eventRecorder: EventRecorder,
    ): BookingDetailsInteractor {
        // One dispatcher instance goes to the interactor, and its stateDispatcher goes to the
        // AppStateStore reducer, so the interactor and the reducer share it.
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        return BookingDetailsInteractor(
            dispatchers = dispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            reducer = AppStateStore(dispatcher.stateDispatcher),
            vmMapper = BookingDetailsMapper(),
            presenter = presenter,
            listener = listener,
            analytics = BookingDetailsTracker(
                analyticsManager = analyticsManager,
                eventRecorder = eventRecorder,
            )
        )
    }
}
