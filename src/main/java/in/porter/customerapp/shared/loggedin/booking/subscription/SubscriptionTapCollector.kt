/*
 * Handles each subscription card tap by first recording the click in analytics and then asking the
 * listener to show the subscription details.
 */
package `in`.porter.customerapp.shared.loggedin.booking.subscription

import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionTapCollector(private val interactor: SubscriptionCardInteractor) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    interactor.analytics.trackSubscriptionCardClick()
    interactor.listener.showSubscriptionDetail()
  }
}
