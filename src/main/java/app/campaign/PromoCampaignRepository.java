package app.campaign;

import promotions.PromoCampaignsRequest;

import in.porter.customerapp.shared.loggedin.promotions.data.model.PromoCampaignsResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface PromoCampaignRepository {
    /**
     * Suspends until the active campaigns for the request arrive, resuming with a
     * PromoCampaignsResponse.
     */
    @Nullable
    Object fetchActivePromoCampaigns(@NotNull PromoCampaignsRequest promoCampaignsRequest, @NotNull Continuation<? super PromoCampaignsResponse> continuation);
}
