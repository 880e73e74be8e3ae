/*
 * Builds a success alert interactor. It creates an interactor dispatcher set, a store built on
 * that set's state dispatcher, a view-model mapper and a screen-specific event recorder. These are
 * passed, with the caller's handler, presenter, listener, params and locale settings, to the
 * interactor. Each call builds a new store, mapper and recorder, so none of these are shared
 * between alerts.
 */
package successalert

import analytics7.EventRecorder
import app.compose.marker.MibeRenStore
import app.dismiss.DismissableScreen
import app.dismiss.SuccessAlertMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import `in`.porter.customerapp.shared.loggedin.successalert.SuccessAlertInteractor
import landania.StateDispatcherFactory

class SuccessAlertFactory {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: DismissableScreen,
        listener: SuccessAlertListener,
        params: SuccessAlertParams,
        eventRecorder: EventRecorder,
        appLanguageRepo: LocaleSettings,
    ): SuccessAlertInteractor {

        val interactorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()

        // The store gets the state dispatcher from the same set the interactor receives, so both
        // work with one dispatcher.
        val mibeRenStore = MibeRenStore(interactorDispatcher.stateDispatcher)
        val mapper = SuccessAlertMapper()
        // This wrapper hides the raw recorder parameter, so the interactor only ever sees the
        // screen-specific recorder.
        val eventRecorder = SuccessAlertEventRecorder(eventRecorder)
        val interactor = SuccessAlertInteractor(
            dispatchers = interactorDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            appLanguageRepo = appLanguageRepo,
            reducer = mibeRenStore,
            vmMapper = mapper,
            params = params,
            listener = listener,
            presenter = presenter,
            analytics = eventRecorder,
        )
        return interactor
    }
}
