/*
 * Builds a ScheduledValbeLioInteractor from the listener, presenter, params, language settings and
 * exception handler that the caller supplies. The factory adds three parts of its own: a new
 * dispatcher set, a DefaultLocationDetailsStore reducer bound to that set's stateDispatcher, and a
 * new ScheduledValbeLioMapper. Each call to build creates a new dispatcher set, store and mapper,
 * so separate interactors never share them.
 */
package app.valbelio

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.maintenance2.ScheduledValbeLioMapper
import app.maintenance2.ScheduledMaintenancePresenter
import app.stability4.DefaultLocationDetailsStore
import `in`.porter.customerapp.shared.loggedin.booking.scheduledmaintenance.ScheduledValbeLioInteractor
import landania.StateDispatcherFactory

object ScheduledValbeLioFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        listener: BackTapListener,
        presenter: ScheduledMaintenancePresenter,
        params: ScheduledValbeLioParams,
        appLanguageRepo: LocaleSettings,
    ): ScheduledValbeLioInteractor {
        // One dispatcher is shared by the interactor and the location details store
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // Arguments are passed by name, so the order here does not have to follow the
        // constructor's parameter order.
        return ScheduledValbeLioInteractor(
            dispatchers = dispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            appLanguageRepo = appLanguageRepo,
            reducer = DefaultLocationDetailsStore(dispatcher.stateDispatcher),
            params = params,
            vmMapper = ScheduledValbeLioMapper(),
            listener = listener,
            presenter = presenter
        )
    }
}
