/*
 * Builds a SeltaTiaInteractor from a fresh dispatcher set per call, whose stateDispatcher backs a
 * CancelOrderStateStore reducer, with a PnmSectionMapper for view mapping. All arguments are
 * passed by name, and unlike the cancel-order builder it takes no event recorder and the reducer
 * gets no params.
 */
package app.seltatia

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.seltatia.SeltaTiaInteractor
import app.design.CancelOrderStateStore
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.session2.PopupListener
import app.session2.PnmSectionMapper
import landania.StateDispatcherFactory

class SeltaTiaBuilder {

  fun build(
    exceptionHandler: InteractorCoroutineExceptionHandler,
    presenter: PopupListener,
    params: SeltaTiaParams,
    listener: OtherItemsListener,
    appLanguageRepo: LocaleSettings
  ): SeltaTiaInteractor {
    // A new dispatcher set on each call means separately built interactors share no state.
    val stateVMInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
    return SeltaTiaInteractor(
      dispatchers = stateVMInteractorDispatcher,
      exceptionHandler = exceptionHandler,
      appLanguageRepo = appLanguageRepo,
      reducer = CancelOrderStateStore(stateVMInteractorDispatcher.stateDispatcher),
      vmMapper = PnmSectionMapper(),
      presenter = presenter,
      params = params,
      listener = listener
    )
  }
}
