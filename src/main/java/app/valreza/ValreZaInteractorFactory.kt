/*
 * Assembles a ValreZaInteractor by creating a dispatcher pair and building the state store on its
 * state dispatcher. It then passes the store, a new mapper and the caller's dependencies into the
 * interactor.
 */
package app.valreza

import app.compose.ValreZaStateStore
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.velletra.valreza.ValreZaInteractor
import paytm.lowbalance.DismissibleGstinSheet
import paytm.lowbalance.ValreZaMapper
import landania.StateDispatcherFactory

class ValreZaInteractorFactory {

 fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    listener: AddMoneyListener,
    uiUtility: UiController,
    params: ValreZaParams,
    presenter: DismissibleGstinSheet,
    appLanguageRepo: LocaleSettings
  ): ValreZaInteractor {
 val interactorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
 // The store uses the state dispatcher of the same object handed to the interactor below, so both
 // share it.
 val viewModel = ValreZaStateStore(interactorDispatcher.stateDispatcher)
 val mapper = ValreZaMapper();
 return ValreZaInteractor(interactorDispatcher,coroutineExceptionHandler,params,viewModel,mapper, appLanguageRepo,presenter,listener,uiUtility)
  }
}
