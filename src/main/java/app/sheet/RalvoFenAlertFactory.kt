/*
 * Assembles a RalvoFenAlertInteractor from caller-supplied collaborators plus a state dispatcher
 * taken from StateDispatcherFactory.
 */
package app.sheet

import app.flux.InteractorCoroutineExceptionHandler
import app.location.contract.LocationScreenEvents
import `in`.porter.customerapp.shared.loggedin.ralvofenAlert.RalvoFenAlertInteractor
import landania.StateDispatcherFactory

class RalvoFenAlertFactory {
  fun build(
      coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
      listener: LocationScreenEvents,
      params: RalvoFenAlertParams,
      presenter: SheetDismissController
  ): RalvoFenAlertInteractor {
    // StateDispatcherFactory is asked again on each build call, so this factory keeps no
    // dispatcher of its own.
    val dispatcher =
        StateDispatcherFactory.createStateVMInteractorDispatcher().stateDispatcher
    // The arguments go in a different order from build's parameters, with listener last, so keep
    // this order if either signature changes.
    return RalvoFenAlertInteractor(
        dispatcher, coroutineExceptionHandler, params, presenter, listener)
  }
}
