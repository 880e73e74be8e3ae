/*
 * Builds a DeliveryTimeInteractor, creating fresh collaborators on each call: a state dispatcher,
 * a view model bound to it, a view model mapper and an analytics tracker over the given recorder.
 * The caller supplies the presenter, the book-click listener, the params, the locale settings and
 * the exception handler, which are passed through unchanged.
 */
package app.deliverytime3

import analytics7.EventRecorder
import app.booking5.BookingEvents
import app.booking5.DeliveryTimeVMMapper
import deliverytime2.DeliveryTimeViewModel
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import `in`.porter.customerapp.shared.review.checkout.deliverytime.DeliveryTimeInteractor
import landania.StateDispatcherFactory

class DeliveryTimeInteractorFactory {
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: BookingEvents,
        params: DeliveryTimeParams,
        listener: BookClickListener,
        appLanguageRepo: LocaleSettings,
        eventRecorder: EventRecorder
    ): DeliveryTimeInteractor {
        // The view model and the interactor must share this one dispatcher, so it is created
        // before either of them.
        val stateDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val viewModel = DeliveryTimeViewModel(stateDispatcher.stateDispatcher)
        val viewModelMapper = DeliveryTimeVMMapper()
        val analytics = DeliveryTimeAnalytics(eventRecorder)
        // The arguments are positional, so their order must match the interactor's constructor.
        return DeliveryTimeInteractor(
            stateDispatcher,
            exceptionHandler,
            viewModelMapper,
            appLanguageRepo,
            params,
            viewModel,
            presenter,
            listener,
            analytics,
        )
    }
}
