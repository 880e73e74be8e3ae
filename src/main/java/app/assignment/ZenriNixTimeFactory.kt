/*
 * Assembles a ZenriNixTimeInteractor from the caller's handler, presenter, params, listener and
 * locale settings, together with collaborators it creates itself. These are a state dispatcher, a
 * ZenriNixStore driven by it, a mapper, a prefs-backed store and a ZenriNixTimeAnalytics on the
 * given recorder.
 */
package app.assignment

import androidx.compose.runtime.internal.StabilityInferred
import analytics7.EventRecorder
import app.zenrinix.ZenriNixStore as ZenriNixPrefs
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.prefs4.ReadWritePrefs
import driver.ZenriNixStore
import zenrinix.AssignmentPresenter
import zenrinix.ZenriNixTimeMapper
import `in`.porter.customerapp.shared.review.checkout.driverassignmenttime.ZenriNixTimeInteractor
import landania.StateDispatcherFactory

@StabilityInferred(parameters = 1)
internal class ZenriNixTimeFactory {

  /**
   * Nothing is cached between calls, so each interactor gets its own stores and dispatcher.
   */
  fun build(
    exceptionHandler: InteractorCoroutineExceptionHandler,
    presenter: AssignmentPresenter,
    params: ZenriNixTimeParams,
    listener: AssignmentTimeListener,
    appLanguageRepo: LocaleSettings,
    loggedInPrefs: ReadWritePrefs,
    eventRecorder: EventRecorder
  ): ZenriNixTimeInteractor {
    // This one dispatcher is given to the interactor and backs the store's state dispatcher.
    val stateVMDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
    val assignmentStore = ZenriNixStore(
        stateDispatcher = stateVMDispatcher.stateDispatcher
    )
    val zenriNixTimeMapper = ZenriNixTimeMapper()
    // This prefs-backed store becomes the interactor's useCases, while the dispatcher-backed store
    // becomes its reducer.
    val zenriNixStore = ZenriNixPrefs(loggedInPrefs)
    return ZenriNixTimeInteractor(
        dispatchers = stateVMDispatcher,
        exceptionHandler = exceptionHandler,
        vmMapper = zenriNixTimeMapper,
        appLanguageRepo = appLanguageRepo,
        params = params,
        useCases = zenriNixStore,
        reducer = assignmentStore,
        presenter = presenter,
        listener = listener,
        analytics = ZenriNixTimeAnalytics(eventRecorder)
    )
  }
}
