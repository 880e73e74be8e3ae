/*
 * Assembles a SlotSelectionInteractor from the services the caller passes in, plus a view model,
 * mapper and analytics tracker created new on each build call. One dispatcher set from
 * StateDispatcherFactory is shared: its stateDispatcher drives the view model that serves as
 * reducer, and the whole set goes to the interactor.
 */
package booking.slots

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.scheduling.SlotSelectionAnalytics
import app.scheduling.slot.SlotSelectionViewModel
import app.slot.ScheduleBookingMapper
import app.slot.SlotSelectionEvents
import app.ui.controls.UiController
import analytics7.EventRecorder
import `in`.porter.customerapp.shared.loggedin.booking.slotselectionflow.SlotSelectionInteractor
import landania.StateDispatcherFactory

internal class SlotSelectionBuilder {

  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    dependency: SlotSelectionDependency,
    presenter: SlotSelectionEvents,
    eventRecorder: EventRecorder,
    uiUtility: UiController,
  ): SlotSelectionInteractor {
    // The same dispatcher object feeds the view model here and the interactor below, so both use
    // one set of dispatchers.
    val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
    val stateViewModel = SlotSelectionViewModel(dispatcher.stateDispatcher, dependency.params)
    val scheduleBookingMapper = ScheduleBookingMapper()
    // Analytics takes the same params as the view model, so its events describe the same booking
    // context.
    val slotSelectionAnalytics = SlotSelectionAnalytics(dependency.params, eventRecorder)
    return SlotSelectionInteractor(
      dispatchers = dispatcher,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      appLanguageRepo = appLanguageRepo,
      reducer = stateViewModel,
      presenter = presenter,
      dependency = dependency,
      uiUtility = uiUtility,
      analytics = slotSelectionAnalytics,
      vmMapper = scheduleBookingMapper,
    )
  }
}
