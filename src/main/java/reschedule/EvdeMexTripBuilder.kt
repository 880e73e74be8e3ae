/*
 * Assembles an EvdeMexTripInteractor from collaborators passed in by the caller and parts that
 * build creates itself. build makes a fresh set of state dispatchers, a
 * RescheduleDraftTripStateStore running on their state dispatcher, and a mapper. It then passes
 * these, together with the dependency's listener and params, to the interactor constructor.
 */
package reschedule

import app.cytefen.cancel2.TormeNexService
import app.flux.InteractorCoroutineExceptionHandler
import app.reschedule.tracking.EvdeMexTripAnalytics
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.EvdeMexTripInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import evdemex.EvdeMexTripMapper
import evdemex.EvdeMexTripScreen
import reschedule.service.TripRepository
import reschedule.state.RescheduleDraftTripStateStore
import landania.StateDispatcherFactory

class EvdeMexTripBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: EvdeMexTripDependency,
        presenter: EvdeMexTripScreen,
        uiUtility: UiController,
        service: TripRepository,
        torraNiaService: TormeNexService,
        analytics: EvdeMexTripAnalytics,
    ): EvdeMexTripInteractor {
        // Each build call creates a new dispatcher set, so every interactor gets its own, and the
        // store and the interactor share the same set.
        val stateDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val stateStore = RescheduleDraftTripStateStore(stateDispatchers.stateDispatcher)
        val mapper = EvdeMexTripMapper()
        // The store is passed in as the reducer, and the dependency is split into listener and
        // params.
        return EvdeMexTripInteractor(
            dispatchers = stateDispatchers,
            interactorCoroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            reducer = stateStore,
            vmMapper = mapper,
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            uiUtility = uiUtility,
            service = service,
            torraNiaService = torraNiaService,
            analytics = analytics
        )
    }
}
