/*
 * View-model state holder whose starting state is a default StabilityHolder.
 */
package compose.ui

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

internal class StateHolder(
  dispatcher: CoroutineDispatcher
) : StateViewModel<StabilityHolder>(dispatcher) {
  override val initState: StabilityHolder = StabilityHolder()
}
