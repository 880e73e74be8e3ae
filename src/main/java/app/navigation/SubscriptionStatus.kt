/*
 * Models whether a subscription is available, carrying banner info only when it is.
 */
package app.navigation

import subscription.model.BannerInfo

sealed class SubscriptionStatus {
    data object NotAvailableSubscription : SubscriptionStatus()
    data class AvailableSubscription(val subscriptionInfo: BannerInfo) : SubscriptionStatus()
}
