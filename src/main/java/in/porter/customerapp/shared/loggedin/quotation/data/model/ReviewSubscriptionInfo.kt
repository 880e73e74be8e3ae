/*
 * Models a review-subscription state as a closed set of singleton objects, either Unavailable or a
 * Subscribed or NotSubscribed variant, read and written as JSON status and type pairs by
 * ReviewSubscriptionInfoDeserializer.
 */
package `in`.porter.customerapp.shared.loggedin.quotation.data.model

import kotlinx.serialization.Serializable

@Serializable(with = ReviewSubscriptionInfoDeserializer::class)
sealed class ReviewSubscriptionInfo {
    object Unavailable : ReviewSubscriptionInfo()

    sealed class Subscribed : ReviewSubscriptionInfo() {
        object Applicable : Subscribed()
        object SubscribedNotApplicable : Subscribed()
    }

    sealed class NotSubscribed : ReviewSubscriptionInfo() {
        object NotSubscribedNotApplicable : NotSubscribed()
        object NeverSubscribed : NotSubscribed()
        object Expired : NotSubscribed()
        object Cancelled : NotSubscribed()
    }
}
