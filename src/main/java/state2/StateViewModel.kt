/*
 * Specialises the shared state view model for ViewStateModel, starting from a default-constructed
 * ViewStateModel.
 */
package state2

import kotlinx.coroutines.CoroutineDispatcher

class StateViewModel(
  dispatcher: CoroutineDispatcher
) : app.flow.StateViewModel<ViewStateModel>(dispatcher) {

  override val initState: ViewStateModel = ViewStateModel()
}
