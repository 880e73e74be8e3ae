package com.zenrevan.android.customerapp.loggedin;

import campaign2.CampaignAction;
import inject.Factory;
import inject.Preconditions;
import subscription.refresh.SubscriptionAvailableRepoUseCase;
import subscription.repo.SubscriptionRepo;

public final class SubscriptionAvailableRepoUseCaseFactory implements Factory<SubscriptionAvailableRepoUseCase> {
  /**
   * Static entry point that builds the subscription refresh use case from the campaign action and
   * subscription repo. A null module result is rejected.
   */
  public static SubscriptionAvailableRepoUseCase provideMaybeRefreshSubscriptionAvailableRepoUseCase(
      CampaignAction campaignAction, SubscriptionRepo subscriptionRepo) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideMaybeRefreshSubscriptionAvailableRepoUseCase(campaignAction, subscriptionRepo));
  }
}
