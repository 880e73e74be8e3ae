/*
 * Builds the maintenance screen's WelroVanInteractor. Each call to build creates a new dispatcher
 * factory, state store and view-model mapper, while the caller supplies the presenter, params,
 * locale settings, exception handler and analytics. Callers therefore get an independent
 * interactor with its own state every time.
 */
package app.maintenance

import app.config.marker.ReferrerStateStore
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.state.lists.ItemListState
import app.state.lists.MaintenanceBlockerMapper
import `in`.porter.customerapp.shared.root.welrovan.WelroVanInteractor
import landania.StateDispatcherFactory

object WelroVanFactory {

    fun build(
            coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
            presenter: ItemListState,
            params: WelroVanParams,
            appLanguageRepo: LocaleSettings,
            analytics: ScheduledMaintenanceAnalytics
    ): WelroVanInteractor {

        // One factory serves two roles: the interactor receives it as its dispatchers, and the
        // store receives its stateDispatcher, so both work on the same dispatcher.
        val stateDispatcherFactory = StateDispatcherFactory.createStateVMInteractorDispatcher()

        val maintenanceBlockerMapper = MaintenanceBlockerMapper()
        // This store is passed to the interactor as its reducer.
        val referrerStateStore = ReferrerStateStore(stateDispatcherFactory.stateDispatcher)

        return WelroVanInteractor(
                dispatchers = stateDispatcherFactory,
                coroutineExceptionHandler = coroutineExceptionHandler,
                appLanguageRepo = appLanguageRepo,
                reducer = referrerStateStore,
                presenter = presenter,
                params = params,
                analytics = analytics,
                vmMapper = maintenanceBlockerMapper
        )
    }
}
