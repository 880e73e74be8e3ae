/*
 * Assembles a DrareDexBottomInteractor from the passed dependencies and the concrete collaborators
 * it creates for them. The single gateway HTTP client provider backs all three services: trip
 * detail, fare change and edit confirmation. The params object is passed on whole and also used to
 * set up the analytics logger and EditOrderFareMapper, so the interactor, logger and mapper all
 * work on the same edit target.
 */
package app.teltetia

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.time.TimeSource
import app.util3.HttpClientProvider
import app.ui.controls.UiController
import analytics7.EventRecorder
import app.fare.events.EditFlowEventLogger
import app.fare3.TripsDataMapper
import app.fare3.TripOrderMapper
import app.welveren.HttpFareChangeService
import app.welveren.HttpDrareDexConfirmationService
import fare.updatedbottom.state.DrareDexViewModel
import teltetia.QuotationEvents
import teltetia.DrareDexBottomMapper
import landania.StateDispatcherFactory
import trip.detail.TripDetailApi
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.EditOrderFareMapper

internal class DrareDexBottomBuilder {

    /**
     * Each call creates a new dispatcher, reducer, mapper and set of services, so interactors
     * built by separate calls share no state.
     */
    fun build(
            coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
            appLanguageRepo: LocaleSettings,
            presenter: QuotationEvents,
            listener: TelteTiaCallbacks,
            params: DrareDexBottomParams,
            recorder: EventRecorder,
            uiUtility: UiController,
            gatewayHttpClientProvider: HttpClientProvider,
            dateTimeUtility: TimeSource
    ): DrareDexBottomInteractor {
        // Created once so that the interactor and the DrareDexViewModel reducer use the same
        // stateDispatcher.
        val stateVMInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The analytics logger is bound to the order CRN taken from params, so its events refer
        // only to the order being edited.
        return DrareDexBottomInteractor(
                dispatchers = stateVMInteractorDispatcher,
                coroutineExceptionHandler = coroutineExceptionHandler,
                appLanguageRepo = appLanguageRepo,
                vmMapper = DrareDexBottomMapper(),
                presenter = presenter,
                listener = listener,
                reducer = DrareDexViewModel(stateVMInteractorDispatcher.stateDispatcher),
                params = params,
                analytics = EditFlowEventLogger(params.editOrderType.editOrderData.orderCrn, recorder),
                uiUtility = uiUtility,
                torveDorService = TripDetailApi(gatewayHttpClientProvider),
                tripsDataMapper = TripsDataMapper(TripOrderMapper()),
                drareDexService = HttpFareChangeService(gatewayHttpClientProvider),
                fareConfirmationService = HttpDrareDexConfirmationService(gatewayHttpClientProvider),
                dateTimeUtility = dateTimeUtility,
                drareDexUtility = EditOrderFareMapper(params)
        )
    }
}
