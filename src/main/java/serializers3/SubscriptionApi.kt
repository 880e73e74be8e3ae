package serializers3

import `in`.porter.customerapp.shared.loggedin.subscription.data.SubscriptionInfoAM

/**
 * Fetches the customer's subscription and joins a campaign.
 */
interface SubscriptionApi {
    suspend fun fetchSubscription(): SubscriptionInfoAM

    suspend fun joinCampaign(str: String)
}
