/*
 * Singleton state with no campaign or banner data, extending SubscriptionState directly.
 */
package subscription.model

object NoSubscription : SubscriptionState()
