/*
 * Builds a DataRefreshNotificationSubscriber by passing a DataRefreshStoreImpl, fetched from its
 * provider, to AppModule.accountRefreshNotificationRepo and returning that result after
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import app.resources.DataRefreshNotificationSubscriber;
import app.resources.DataRefreshStoreImpl;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AccountRefreshNotificationRepoFactory implements Factory<DataRefreshNotificationSubscriber> {
  public final AppModule module;

  public final Provider<DataRefreshStoreImpl> accountRefreshProvider;

  public AccountRefreshNotificationRepoFactory(AppModule module,
      Provider<DataRefreshStoreImpl> accountRefreshProvider) {
    this.module = module;
    this.accountRefreshProvider = accountRefreshProvider;
  }

  @Override
  public DataRefreshNotificationSubscriber get() {
    // The store is fetched here on each get(), not when the factory is built. A null module or
    // provider gets past the constructor unchecked and fails only here, with a
    // NullPointerException.
    return accountRefreshNotificationRepo(module, accountRefreshProvider.get());
  }

  public static DataRefreshNotificationSubscriber accountRefreshNotificationRepo(
      AppModule instance, DataRefreshStoreImpl accountRefresh) {
    return Preconditions.checkNotNullFromProvides(instance.accountRefreshNotificationRepo(accountRefresh));
  }

  public static AccountRefreshNotificationRepoFactory create(AppModule module,
      Provider<DataRefreshStoreImpl> accountRefreshProvider) {
    return new AccountRefreshNotificationRepoFactory(module, accountRefreshProvider);
  }
}
