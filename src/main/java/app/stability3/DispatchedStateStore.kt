/*
 * Passes the dispatcher to StateViewModel and starts from a default-constructed ModuleStability.
 */
package app.stability3

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class DispatchedStateStore(dispatcher: CoroutineDispatcher) : StateViewModel<ModuleStability>(dispatcher) {
  override val initState: ModuleStability = ModuleStability()
}
