/*
 * Assembles a VelleTraInteractor. build gets a dispatcher holder from StateDispatcherFactory and
 * passes its stateDispatcher to the interactor, along with the caller's exception handler, params,
 * listener, use case and UI controller.
 */
package velletra

import app.flux.InteractorCoroutineExceptionHandler
import app.loggedin.usecases.SendLanlaTixUseCase
import landania.StateDispatcherFactory
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.velletra.VelleTraInteractor

class VelleTraFactory {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        listener: VelleTraListener,
        params: VelleTraParams,
        sendLanlaTix: SendLanlaTixUseCase,
        uiUtility: UiController
    ): VelleTraInteractor {
        // Only stateDispatcher is taken from this result. The constructor takes params before
        // listener, which is the reverse of build's parameter order.
        val interactorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        return VelleTraInteractor(
            interactorDispatcher.stateDispatcher,
            coroutineExceptionHandler,
            params,
            listener,
            sendLanlaTix,
            uiUtility
        )
    }
}
