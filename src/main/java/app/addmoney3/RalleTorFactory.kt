/*
 * Assembles a RalleTorInteractor, passing the caller's exception handler, params, dismiss source,
 * listener and UI controller straight through alongside a newly requested state dispatcher.
 */
package app.addmoney3

import app.ui.controls.UiController
import app.flux.InteractorCoroutineExceptionHandler
import landania.StateDispatcherFactory
import `in`.porter.customerapp.shared.loggedin.ralletor.RalleTorInteractor

class RalleTorFactory() {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        listener: AddMoneyListener,
        uiUtility: UiController,
        params: RalleTorParams,
        presenter: AddMoneyDismissSource
    ): RalleTorInteractor {

        val vmInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The interactor's argument order differs from build's parameter order: params and
        // presenter come before listener and uiUtility.
        return RalleTorInteractor(
            vmInteractorDispatcher.stateDispatcher,
            coroutineExceptionHandler,
            params,
            presenter,
            listener,
            uiUtility
        )
    }
}
