/*
 * Supplies OrderHistoryApiCheck instances. get pulls an AppConfigRepository from the stored
 * provider and hands it to the static provideCanUseOrderHistory, which delegates to
 * LoggedInModule. Nothing is cached, so each get call asks the module again.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.config.repo.AppConfigRepository;
import app.orderhistory.OrderHistoryApiCheck;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CanUseOrderHistoryFactory implements Factory<OrderHistoryApiCheck> {
  /**
   * Resolved lazily, once per get call, not at construction.
   */
  public final Provider<AppConfigRepository> configProvider;

  public CanUseOrderHistoryFactory(Provider<AppConfigRepository> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public OrderHistoryApiCheck get() {
    return provideCanUseOrderHistory(configProvider.get());
  }

  public static CanUseOrderHistoryFactory create(Provider<AppConfigRepository> configProvider) {
    return new CanUseOrderHistoryFactory(configProvider);
  }

  public static OrderHistoryApiCheck provideCanUseOrderHistory(AppConfigRepository config) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideCanUseOrderHistory(config));
  }
}
