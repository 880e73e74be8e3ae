/*
 * Provides a RefreshableData from an HttpClientProvider and the LoggedInInteractor by delegating
 * to LoggedInModule.subscriptionHelpInfoRepo. get() resolves both stored providers and forwards
 * them to the static method, which also serves callers that already hold the two objects.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.util3.HttpClientProvider;
import campaign2.RefreshableData;

public final class SubscriptionHelpInfoRepoFactory implements Factory<RefreshableData> {
  public final Provider<HttpClientProvider> serviceProvider;

  public final Provider<LoggedInInteractor> interactorProvider;

  public SubscriptionHelpInfoRepoFactory(Provider<HttpClientProvider> serviceProvider,
      Provider<LoggedInInteractor> interactorProvider) {
    this.serviceProvider = serviceProvider;
    this.interactorProvider = interactorProvider;
  }

  public static SubscriptionHelpInfoRepoFactory create(
      Provider<HttpClientProvider> serviceProvider,
      Provider<LoggedInInteractor> interactorProvider) {
    return new SubscriptionHelpInfoRepoFactory(serviceProvider, interactorProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static RefreshableData subscriptionHelpInfoRepo(HttpClientProvider service,
      LoggedInInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.subscriptionHelpInfoRepo(service, interactor));
  }

  @Override
  public RefreshableData get() {
    // The service is resolved before the interactor, following Java's left-to-right argument
    // order.
    return subscriptionHelpInfoRepo(serviceProvider.get(), interactorProvider.get());
  }
}
