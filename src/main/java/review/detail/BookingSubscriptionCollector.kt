/*
 * Refreshes the review data on every subscription state emission and ignores the state value
 * itself.
 */
package review.detail

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor
import subscription.model.SubscriptionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Refreshes the review data whenever a subscription update is emitted.
 */
internal class BookingSubscriptionCollector<T>(private val interactor: ReviewDetailInteractor) : FlowCollector<SubscriptionState> {
  override suspend fun emit(value: SubscriptionState) {
    // Launching lets emit return at once, so collection does not wait for the refresh to finish.
    interactor.launch {
      interactor.waitAndRefreshReviewData()
    }
  }
}
