package app.valtevia

import app.gstin.ValteViaStateMachine
import `in`.porter.customerapp.shared.loggedin.valtevia.ValteViaInteractor
import kotlinx.coroutines.cancel
import rib.Bundle2
import rib.Interactor

/** Starts the GST details sheet's interactor when the sheet is attached and stops its work when it is detached. */
class ValteViaRibInteractor internal constructor(
  private val interactorMP: ValteViaInteractor,
  private val stateMachine: ValteViaStateMachine,
) : Interactor<ValteViaView, ValteViaRouter>() {

  override fun didBecomeActive(savedInstanceState: Bundle2?) {
    super.didBecomeActive(savedInstanceState)
    interactorMP.start()
  }

  override fun willResignActive() {
    interactorMP.cancel()
    stateMachine.close()
    super.willResignActive()
  }
}
