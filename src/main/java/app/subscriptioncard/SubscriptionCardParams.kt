/*
 * Holds the banner data and a flag that selects the card's second version.
 */
package app.subscriptioncard

import subscription.model.BannerInfo

data class SubscriptionCardParams(
        val info: BannerInfo,
        val showSubscriptionCardV2: Boolean
)
