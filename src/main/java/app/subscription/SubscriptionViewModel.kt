/*
 * Holds a SubscribedState and changes it through updateState with copy, so the scroll flag and the
 * subscription update independently of each other.
 */
package app.subscription

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher
import subscription.model.SubscribedInfo

class SubscriptionViewModel constructor(
  subscription: SubscribedInfo,
  stateDispatchers: CoroutineDispatcher
) : StateViewModel<SubscribedState>(stateDispatchers) {

  /**
   * The scroll flag starts null until updateCanScrollToBottom is first called.
   */
  override val initState: SubscribedState = SubscribedState(subscription, null)

  suspend fun updateCanScrollToBottom(canScrollToBottom: Boolean) = updateState {
    it.copy(canShowScrollToBottom = canScrollToBottom)
  }

  suspend fun updateSubscription(subscription: SubscribedInfo) = updateState {
    it.copy(subscription = subscription)
  }
}
