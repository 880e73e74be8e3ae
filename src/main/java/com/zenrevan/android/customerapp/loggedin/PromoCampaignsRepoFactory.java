/*
 * Supplies a PromotionCampaignsRepo built from a CoroutineContext and an HttpClientProvider. get
 * resolves both providers on every call, context first, and forwards them to the static builder,
 * which delegates to LoggedInModule.providePromoCampaignsRepo and checks the result with
 * checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import kotlin.coroutines.CoroutineContext;
import promotions.repo.PromotionCampaignsRepo;

public final class PromoCampaignsRepoFactory implements Factory<PromotionCampaignsRepo> {
  /**
   * Despite its name, this provider yields a CoroutineContext, not a campaigns object.
   */
  public final Provider<CoroutineContext> campaignsProvider;

  public final Provider<HttpClientProvider> httpProvider;

  public PromoCampaignsRepoFactory(Provider<CoroutineContext> a, Provider<HttpClientProvider> b) {
    campaignsProvider = a;
    httpProvider = b;
  }

  @Override
  public PromotionCampaignsRepo get() {
    return providePromoCampaignsRepo(
        campaignsProvider.get(), httpProvider.get());
  }

  /**
   * Returns a new factory; the context provider comes first and the HTTP provider second.
   */
  public static PromoCampaignsRepoFactory create(Provider<CoroutineContext> a,
      Provider<HttpClientProvider> b) {
    return new PromoCampaignsRepoFactory(a, b);
  }

  /**
   * Static form for callers that already hold the context and the client provider.
   */
  public static PromotionCampaignsRepo providePromoCampaignsRepo(
      CoroutineContext campaignsProvider, HttpClientProvider httpProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.providePromoCampaignsRepo(campaignsProvider, httpProvider));
  }
}
