/*
 * Keeps the subscription help state, which starts as Unavailable. updateStatus sets any status
 * directly. updateSubscriptionHelpInfo is a shortcut that sets the status to Live with the given
 * info. Both return the state produced by updateState on the dispatcher passed to the constructor.
 */
package subscription.help

import app.flow.StateViewModel
import app.scroll.SubscriptionHelpInfo
import kotlinx.coroutines.CoroutineDispatcher

class SubscriptionHelpViewModel(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<SubscriptionHelpInfoState>(stateDispatcher) {

    private val initialState = SubscriptionHelpInfoState(SubscriptionHelpStatus.Unavailable)

    override val initState get() = initialState

    suspend fun updateStatus(status: SubscriptionHelpStatus): SubscriptionHelpInfoState {
        return updateState { it.copy(status = status) }
    }

    suspend fun updateSubscriptionHelpInfo(subscriptionHelpInfo: SubscriptionHelpInfo): SubscriptionHelpInfoState {
        return updateState { it.copy(status = SubscriptionHelpStatus.Live(subscriptionHelpInfo)) }
    }
}
