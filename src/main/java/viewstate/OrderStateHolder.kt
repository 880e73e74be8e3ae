/*
 * A state holder whose initial state is a new OrderState, and which passes the given dispatcher to
 * StateViewModel.
 */
package viewstate

import app.compose.ComposeStabilityMarker as OrderState
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class OrderStateHolder(
    stateDispatcher: CoroutineDispatcher,
) : StateViewModel<OrderState>(stateDispatcher) {
    override val initState = OrderState()

}
