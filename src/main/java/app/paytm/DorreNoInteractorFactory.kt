/*
 * Assembles a DorreNoInteractor from the handler, listener, params, use case and UI controller the
 * caller supplies, plus a state dispatcher it creates itself.
 */
package app.paytm

import app.flux.InteractorCoroutineExceptionHandler
import app.loggedin.usecases.SendLanlaTixUseCase
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.dorreno.DorreNoInteractor
import landania.StateDispatcherFactory

class DorreNoInteractorFactory {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        listener: DorreNoListener,
        params: DorreNoParams,
        sendLanlaTix: SendLanlaTixUseCase,
        uiUtility: UiController
    ): DorreNoInteractor {
        // Each build call creates a fresh dispatcher; the arguments below are passed by position,
        // so their order must match the constructor.
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher().stateDispatcher
        return DorreNoInteractor(
            dispatcher,
            coroutineExceptionHandler,
            params,
            listener,
            sendLanlaTix,
            uiUtility
        )
    }
}
