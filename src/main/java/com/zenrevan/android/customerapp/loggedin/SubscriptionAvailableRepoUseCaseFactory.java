/*
 * Builds a MaybeRefreshSubscriptionAvailableRepoUseCase from a CampaignAction and a CampaignStore
 * via the LoggedInModule provider.
 */
package com.zenrevan.android.customerapp.loggedin;

import campaign2.CampaignAction;
import inject.Preconditions;
import app.subscription.MaybeRefreshSubscriptionAvailableRepoUseCase;
import campaign2.CampaignStore;

public final class SubscriptionAvailableRepoUseCaseFactory {
  public static MaybeRefreshSubscriptionAvailableRepoUseCase provideMaybeRefreshSubscriptionAvailableRepoUseCase(
      CampaignAction campaignAction, CampaignStore subscriptionRepo) {
    // The module result passes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideMaybeRefreshSubscriptionAvailableRepoUseCase(campaignAction, subscriptionRepo));
  }
}
