/*
 * Starts a StateViewModel on the given dispatcher from a default AddressState.
 */
package app.address

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class AddressViewModel(
  dispatcher: CoroutineDispatcher
) : StateViewModel<AddressState>(dispatcher) {
  /**
   * Being a getter, each read builds a new AddressState.
   */
  override val initState: AddressState
    get() = AddressState()
}
