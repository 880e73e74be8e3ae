/*
 * Holds EditBlockingStability on the given dispatcher, starting from a default-constructed
 * instance.
 */
package app.zaldania

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

public class ZaldaNiaStore(dispatcher: CoroutineDispatcher) :
  StateViewModel<EditBlockingStability>(dispatcher) {

  override val initState: EditBlockingStability =
    EditBlockingStability()
}
