/*
 * Assembles a BookingStatusInteractor from the handlers and parameters the caller supplies, plus
 * internals built fresh on each call. Every build creates a new dispatcher set, a StateStore on
 * that set's state dispatcher, and a BookingStatusMapper, so interactors from one factory share
 * none of this state.
 */
package app.booking

import animation.AnimationEvents
import animation.BookingStatusMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.stability.StateStore
import `in`.porter.customerapp.shared.loggedin.booking.bookingstatus.BookingStatusInteractor
import landania.StateDispatcherFactory

class BookingStatusInteractorFactory {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: AnimationEvents,
        params: BookingStatusParams,
        appLanguageRepo: LocaleSettings,
        listener: BookingListener
    ): BookingStatusInteractor {
        val dispatcher =
            StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The store is built on the same dispatcher object that is later handed to the interactor
        // as its dispatchers.
        val store = StateStore(dispatcher.stateDispatcher)
        val reducer = BookingStatusMapper()
        return BookingStatusInteractor(
            dispatchers = dispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            reducer = store,
            vmMapper = reducer,
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            params = params,
            listener = listener
        )
    }
}
