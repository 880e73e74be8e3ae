/*
 * Builds a DeleteAccountRequestedInfoInteractor from the collaborators the caller passes in, plus
 * a dispatcher, a state store and a mapper created fresh on each call. The listener, params,
 * presenter and locale settings go straight to the interactor's constructor.
 */
package app.backnav

import app.compose.ValreZaStateStore
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import Ys.DeleteAccountPresenter
import Ys.DeleteAccountRequestedInfoMapper
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor
import landania.StateDispatcherFactory

class DeleteAccountInteractorFactory {

  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    listener: BackTapListener,
    params: DeleteAccountRequestedInfoParams,
    presenter: DeleteAccountPresenter,
    appLanguageRepo: LocaleSettings,
  ): DeleteAccountRequestedInfoInteractor {
    val stateVMInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
    // The store uses the stateDispatcher of the same dispatcher object that is also passed to the
    // interactor, so both work from one dispatcher instance.
    val deleteAccountRequestedInfoStateStore =
      ValreZaStateStore(stateVMInteractorDispatcher.stateDispatcher)
    return DeleteAccountRequestedInfoInteractor(
      stateVMInteractorDispatcher,
      coroutineExceptionHandler,
      params,
      deleteAccountRequestedInfoStateStore,
      DeleteAccountRequestedInfoMapper(),
      appLanguageRepo,
      presenter,
      listener,
    )
  }
}
