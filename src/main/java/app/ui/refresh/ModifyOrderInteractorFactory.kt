/*
 * Assembles a ModifyOrderInteractor from the collaborators the caller passes in, plus three it
 * creates itself: a state dispatcher, a StateStore built on that dispatcher's stateDispatcher, and
 * a new ModifyOrderMapper.
 */
package app.ui.refresh

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.state6.StateStore
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.modifyorder.ModifyOrderInteractor
import modifyorder.ModifyOrderMapper
import modifyorder.ModifyOrderPresenter
import landania.StateDispatcherFactory

class ModifyOrderInteractorFactory {

    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: ModifyOrderPresenter,
        params: ModifyOrderParams,
        listener: RefreshListener,
        appLanguageRepo: LocaleSettings
    ): ModifyOrderInteractor {

        // Each build call makes a fresh dispatcher and store, so interactors built by this factory
        // share no state through it.
        val stateDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()

        return ModifyOrderInteractor(
            stateDispatcher,
            exceptionHandler,
            appLanguageRepo,
            StateStore(stateDispatcher.stateDispatcher),
            ModifyOrderMapper(),
            presenter,
            params,
            listener
        )
    }

}
