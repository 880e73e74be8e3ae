/*
 * Builds a TruckServiceInteractor and creates its collaborators on each call. One dispatcher set
 * from StateDispatcherFactory goes to the interactor, and its stateDispatcher drives the
 * SlotSelectionStateViewModel used as reducer. The analytics tracker wraps both the publisher and
 * the recorder so it can send the plain and V2 events.
 */
package service.selection

import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ridetype.RideTypeEvents
import app.ridetype.TruckServiceMapper
import app.scheduling.state.SlotSelectionStateViewModel
import `in`.porter.customerapp.shared.loggedin.booking.home.renmelor.TruckServiceInteractor
import landania.StateDispatcherFactory
import landania.ViewModelDispatchers

internal class TruckServiceBuilder() {

  fun build(
    exceptionHandler: InteractorCoroutineExceptionHandler,
    presenter: RideTypeEvents,
    params: TruckServiceParams,
    listener: ServiceSelectionListener,
    eventPublisher: AnalyticsEventPublisher,
    appLanguageRepo: LocaleSettings,
    eventRecorder: EventRecorder,
  ): TruckServiceInteractor {
    val dispatcher: ViewModelDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
    return TruckServiceInteractor(
      dispatchers = dispatcher,
      exceptionHandler = exceptionHandler,
      params = params,
      reducer = SlotSelectionStateViewModel(dispatcher.stateDispatcher),
      vmMapper = TruckServiceMapper(),
      appLanguageRepo = appLanguageRepo,
      presenter = presenter,
      listener = listener,
      analytics = TruckServiceAnalytics(eventPublisher, eventRecorder),
    )
  }
}
