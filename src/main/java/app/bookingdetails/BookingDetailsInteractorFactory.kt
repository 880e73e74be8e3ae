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

    /**
     * Each call creates its own dispatcher, store, mapper and tracker, so no two interactors share
     * state.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: DismissableDialogView,
        analyticsManager: AnalyticsTracker,
        listener: BookingDetailsListener,
        params: BookingDetailsParams,
        eventRecorder: EventRecorder,
    ): BookingDetailsInteractor {
        // The state store is built from this dispatcher's stateDispatcher, so the interactor and
        // its store run on one dispatcher.
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        return BookingDetailsInteractor(
            stateVMDispatcher = dispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            stateStore = AppStateStore(dispatcher.stateDispatcher),
            mapper = BookingDetailsMapper(),
            presenter = presenter,
            listener = listener,
            tracker = BookingDetailsTracker(
                analyticsManager = analyticsManager,
                eventRecorder = eventRecorder,
            )
        )
    }
}
