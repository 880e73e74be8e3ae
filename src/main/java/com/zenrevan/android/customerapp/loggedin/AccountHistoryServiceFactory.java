/*
 * Supplies an AccountHistoryService that LoggedInModule makes from the HttpClientProvider that
 * serviceProvider yields. The factory resolves that provider again on each get() and keeps no
 * instance of its own.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.accounthistory.api.AccountHistoryService;
import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AccountHistoryServiceFactory implements Factory<AccountHistoryService>  {
  public final Provider<HttpClientProvider> serviceProvider;

  public AccountHistoryServiceFactory(Provider<HttpClientProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override public AccountHistoryService get() {
    return provideAccountHistoryService(serviceProvider.get());
  }

  public static AccountHistoryServiceFactory create(
      Provider<HttpClientProvider> serviceProvider) {
    return new AccountHistoryServiceFactory(serviceProvider);
  }

  /**
   * Callable without a factory when an HttpClientProvider is already at hand; the module's result
   * is returned through checkNotNullFromProvides.
   */
  public static AccountHistoryService provideAccountHistoryService(
      HttpClientProvider service) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideAccountHistoryService(service));
  }
}
