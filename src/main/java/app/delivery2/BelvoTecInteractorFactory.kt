/*
 * Assembles a BelvoTecInteractor from the caller's collaborators plus a view model, mapper and
 * dispatcher set that it builds itself. One dispatcher set is requested per build call. Its
 * stateDispatcher goes to the view model, and the whole set goes to the interactor, so both work
 * against the same dispatchers. Exception handler, language settings, params, listener, presenter
 * and analytics pass straight through.
 */
package app.delivery2

import analytics.deliverynote.DeliveryNoteAnalytics
import app.mivovel.ConsentConfirmationEvents
import app.mivovel.DeliveryNoteMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import belvotec.BelvoTecViewModel
import `in`.porter.customerapp.shared.loggedin.review.deliverynote.belvotec.BelvoTecInteractor
import landania.StateDispatcherFactory

class BelvoTecInteractorFactory() {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        appLanguageRepo: LocaleSettings,
        params: BelvoTecParams,
        listener: BelvoTecListener,
        presenter: ConsentConfirmationEvents,
        deliveryNoteAnalytics: DeliveryNoteAnalytics
    ): BelvoTecInteractor {
        // Requested from StateDispatcherFactory on every build call rather than held by the
        // factory.
        val vehicleVMInteractorDispatchers =
            StateDispatcherFactory.createStateVMInteractorDispatcher()
        val vm = BelvoTecViewModel(
            stateDispatcher = vehicleVMInteractorDispatchers.stateDispatcher,
        )
        val mapper = DeliveryNoteMapper()
        // The view model is handed over as the reducer, so state updates from the interactor go
        // through it.
        val interactor = BelvoTecInteractor(
            dispatchers = vehicleVMInteractorDispatchers,
            reducer = vm,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            vmMapper = mapper,
            params = params,
            appLanguageRepo = appLanguageRepo,
            listener = listener,
            presenter = presenter,
            analytics = deliveryNoteAnalytics
        )
        return interactor
    }
}
