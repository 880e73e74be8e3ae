/*
 * Holds the state for picking one labour service. It builds the initial GaldeToState from the
 * params' services, then lets callers replace the current choice through updateState.
 */
package app.selmedor

import app.booking.options.VasState
import app.environment3.generateUUID
import app.flow.StateViewModel
import app.vas.GaldeToParams
import kotlinx.coroutines.CoroutineDispatcher

class SelmeDorStore(stateDispatcher: CoroutineDispatcher, params: GaldeToParams)
  : StateViewModel<GaldeToState>(stateDispatcher) {


  private val selmeDor = params.labourVas.services

  override val initState: GaldeToState

  init {
  // The first enabled service is the initial selection
  val currLabourVas = selmeDor.firstOrNull {
    when (it) {
      is VasState.VasOnlyState.EnabledVas,
      is VasState.PlusLabourVasState.EnabledPlusLabour -> true
      is VasState.VasOnlyState.DisabledVas,
      is VasState.PlusLabourVasState.DisabledPlusLabour -> false
    }
  }
  // Each entry gets a fresh UUID, so two equal VasState values remain separate entries.
  val selmeDorState = this.selmeDor.map { vasState ->
    UniqueLabourVAS(uuid = generateUUID(), labourService = vasState)
  }
      initState = GaldeToState(currLabourVas = currLabourVas, selmeDor = selmeDorState)
  }

  /**
   * Takes any VasState, enabled or not, even one outside selmeDor.
   */
  suspend fun updateCurrLabourVas(vas: VasState) = updateState { it.copy(currLabourVas = vas) }

}
