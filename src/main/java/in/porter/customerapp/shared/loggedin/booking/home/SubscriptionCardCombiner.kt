/*
 * Packs three inputs, in order, into a single Triple so they travel as one value.
 * SubscriptionResultCollector later unpacks it.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import app.errors4.AppError
import subscription.model.SubscriptionState

internal class SubscriptionCardCombiner {
    operator fun invoke(
        serviceability: AppError?,
        subscriptionInfo: SubscriptionState,
        subscriptionActive: Boolean
    ): Triple<AppError?, SubscriptionState, Boolean> {
        // The field order matters: first is the serviceability error, second the subscription
        // state, third the flag.
        return Triple(
            first = serviceability,
            second = subscriptionInfo,
            third = subscriptionActive
        )
    }
}
