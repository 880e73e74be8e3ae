package app.campaign

import promotions.PromoCampaignsRequest

import `in`.porter.customerapp.shared.loggedin.promotions.data.model.PromoCampaignsResponse

interface PromoCampaignRepository {
    /**
     * Suspends until the active campaigns for the request arrive, resuming with a
     * PromoCampaignsResponse.
     */
    suspend fun fetchActivePromoCampaigns(promoCampaignsRequest: PromoCampaignsRequest): PromoCampaignsResponse
}
