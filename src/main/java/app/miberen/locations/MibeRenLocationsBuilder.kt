/*
 * Wires a MibeRenLocationsInteractor. It creates a fresh dispatcher set, a reducer seeded with
 * params.order, a mapper and the analytics object, then passes these together with the caller's
 * inputs. The reducer and the interactor share that one dispatcher set. The presenter and reducer
 * types are imported under aliases, so the names used here differ from the declared types.
 */
package app.miberen.locations

import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.evlania.MibeRenLocationsMapper
import app.evlania.WayPointsView as MibeRenLocationsPresenter
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locations.MibeRenLocationsInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locations.LocationsListener
import triplocationsstate.TripLocationsReducer as MibeRenLocationsReducer
import landania.StateDispatcherFactory

internal class MibeRenLocationsBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: MibeRenLocationsParams,
        presenter: MibeRenLocationsPresenter,
        listener: LocationsListener,
        analyticsManager: AnalyticsTracker,
        appLanguageRepo: LocaleSettings,
        eventRecorder: EventRecorder
    ): MibeRenLocationsInteractor {
        val stateVMInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The reducer starts from the single order in params; the order stream reaches only the
        // interactor, through locationsParams.
        val reducer = MibeRenLocationsReducer(
            initialOrder = params.order,
            stateDispatcher = stateVMInteractorDispatcher.stateDispatcher
        )
        val viewModelMapper = MibeRenLocationsMapper()
        // Arguments are positional and must match the constructor's order: event recorder first,
        // then tracker.
        val analytics = MibeRenLocationsAnalytics(eventRecorder, analyticsManager)

        return MibeRenLocationsInteractor(
            dispatchers = stateVMInteractorDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            locationsParams = params,
            locationsReducer = reducer,
            vmMapper = viewModelMapper,
            appLanguageRepo = appLanguageRepo,
            locationsPresenter = presenter,
            locationsListener = listener,
            locationsAnalytics = analytics
        )
    }
}
