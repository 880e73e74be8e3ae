/*
 * View model over SubscriptionStoreState; it starts from a default-constructed state and passes
 * the dispatcher to its StateViewModel base.
 */
package subscription.store

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class SubscriptionStore(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<SubscriptionStoreState>(stateDispatcher) {

    override val initState: SubscriptionStoreState = SubscriptionStoreState()
}
