/*
 * Creates an IxbeVelInteractor from the caller's exception handler, locale settings, presenter,
 * params and listener. It adds a state dispatcher, an address view model and a view-model mapper,
 * all newly made on each build call.
 */
package ixbevel

import app.address.AddressViewModel
import landania.StateDispatcherFactory
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.ixbevel.IxbeVelInteractor
import tripdetailsui.IxbeVelPresenter
import tripdetailsui.IxbeVelVmMapper

/**
 * Wires a IxbeVelInteractor from the caller's collaborators plus a dispatcher and address
 * view model created here.
 */
class IxbeVelBuilder {
  fun build(
      coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
      appLanguageRepo: LocaleSettings,
      presenter: IxbeVelPresenter,
      params: IxbeVelParams,
      listener: IxbeVelListener
  ): IxbeVelInteractor {
    val stateVMInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
    // The address view model is given the dispatcher's stateDispatcher, and the same dispatcher
    // object goes to the interactor, so both share it; each build call gets a fresh pair.
    val addressViewModel = AddressViewModel(stateVMInteractorDispatcher.stateDispatcher)
    return IxbeVelInteractor(
      stateVMInteractorDispatcher,
      coroutineExceptionHandler,
      appLanguageRepo,
      addressViewModel,
      IxbeVelVmMapper(),
      presenter,
      params,
      listener,
    )
  }
}
