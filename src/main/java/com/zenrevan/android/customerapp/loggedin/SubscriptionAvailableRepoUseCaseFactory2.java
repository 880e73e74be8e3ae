/*
 * Supplies a CampaignAction built by LoggedInModule.provideSubscriptionAvailableRepoUseCase from a
 * RefreshableStore and a CampaignStore. get() reads each provider once per call and passes the
 * values through the static method, keeping nothing between calls.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import campaign2.CampaignAction;
import campaign2.CampaignStore;
import campaign2.RefreshableStore;

public final class SubscriptionAvailableRepoUseCaseFactory2 implements Factory<CampaignAction> {
  /**
   * Yields the RefreshableStore passed first to the module.
   */
  public final Provider<RefreshableStore> availabilityProvider;

  /**
   * Yields the CampaignStore passed second to the module.
   */
  public final Provider<CampaignStore> subscriptionProvider;

  public SubscriptionAvailableRepoUseCaseFactory2(
      Provider<RefreshableStore> availabilityProvider,
      Provider<CampaignStore> subscriptionProvider) {
    this.availabilityProvider = availabilityProvider;
    this.subscriptionProvider = subscriptionProvider;
  }

  @Override
  public CampaignAction get() {
    // The order refreshable store, then campaign store, matches the module's parameters.
    return provideSubscriptionAvailableRepoUseCase(availabilityProvider.get(), subscriptionProvider.get());
  }

  public static SubscriptionAvailableRepoUseCaseFactory2 create(
      Provider<RefreshableStore> availabilityProvider,
      Provider<CampaignStore> subscriptionProvider) {
    return new SubscriptionAvailableRepoUseCaseFactory2(availabilityProvider, subscriptionProvider);
  }

  public static CampaignAction provideSubscriptionAvailableRepoUseCase(RefreshableStore availability,
      CampaignStore subscription) {
    // The result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideSubscriptionAvailableRepoUseCase(availability, subscription));
  }
}
