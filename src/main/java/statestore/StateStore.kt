/*
 * State holder for SubscriptionCancelConfirmationState that starts from a default-constructed
 * instance and runs on the dispatcher passed in.
 */
package statestore

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class StateStore(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<SubscriptionCancelConfirmationState>(
    stateDispatcher
) {
    override val initState: SubscriptionCancelConfirmationState = SubscriptionCancelConfirmationState()
}
