package cancellation

import `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.data.models.CancelSubscriptionResponse

/**
 * Single-call interface that cancels the subscription and returns the CancelSubscriptionResponse.
 */
fun interface CancelSubscriptionCall {
  suspend operator fun invoke(): CancelSubscriptionResponse
}
