package app.valtevia

import app.gstin.ValteViaStateMachine
import `in`.porter.customerapp.shared.loggedin.valtevia.ValteViaInteractor
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import valtevia.ValteViaState
import rib.Bundle2
import rib.Interactor

/**
 * Starts the GST details sheet's interactor when the sheet is attached, shows the machine's state on the sheet and hands
 * the sheet's taps to the machine; stops its work when it is detached.
 */
class ValteViaRibInteractor internal constructor(
  private val interactorMP: ValteViaInteractor,
  private val stateMachine: ValteViaStateMachine,
) : Interactor<ValteViaView, ValteViaRouter>() {

  override fun didBecomeActive(savedInstanceState: Bundle2?) {
    super.didBecomeActive(savedInstanceState)
    interactorMP.start()
    val view = router.view
    view.launch { stateMachine.stateStream.collect { view.updateVMStream(it) } }
    view.launch {
      view.uiEvents.collect {
        when (it) {
          is String -> stateMachine.updateGSTIN(it)
          is ValteViaState.UiState -> stateMachine.updateUIState(it)
          is ValteViaState.PageData -> stateMachine.save()
        }
      }
    }
  }

  override fun willResignActive() {
    interactorMP.cancel()
    stateMachine.close()
    super.willResignActive()
  }
}
