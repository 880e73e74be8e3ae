/*
 * Replaces subscriptionInfo with the payload cast to SubscriptionState?. A null payload clears the
 * field, and any other type throws ClassCastException.
 */
package booking.home.state

import subscription.model.SubscriptionState

internal class MultiActionReducer(private val payload: Any?) : (HomeState) -> HomeState {
  override fun invoke(p1: HomeState): HomeState {
    return p1.copy(subscriptionInfo = payload as SubscriptionState?)
  }
}
