/*
 * Supplies an AccountHistoryRepo built from the logged-in interactor, the AccountHistory API and
 * the AccountHistoryService. get() takes one value from each provider and hands them to
 * provideAccountHistoryRepo. That method delegates to LoggedInModule and returns the result
 * through checkNotNullFromProvides. Nothing is cached, so every get() repeats the whole chain.
 */
package com.zenrevan.android.customerapp.loggedin;

import account.AccountHistory;
import accounthistory.AccountHistoryRepo;
import app.accounthistory.api.AccountHistoryService;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AccountHistoryRepoFactory implements Factory<AccountHistoryRepo>  {
  public final Provider<LoggedInInteractor> interactorProvider;

  public final Provider<AccountHistory> accountHistoryApiProvider;

  public final Provider<AccountHistoryService> accountHistoryServiceProvider;

  public AccountHistoryRepoFactory(Provider<LoggedInInteractor> interactorProvider,
      Provider<AccountHistory> accountHistoryApiProvider,
      Provider<AccountHistoryService> accountHistoryServiceProvider) {
    this.interactorProvider = interactorProvider;
    this.accountHistoryApiProvider = accountHistoryApiProvider;
    this.accountHistoryServiceProvider = accountHistoryServiceProvider;
  }

  @Override public AccountHistoryRepo get() {
    // Java evaluates arguments left to right, so the providers are asked in the order interactor,
    // API, service. A provider that throws stops the later ones from being queried.
    return provideAccountHistoryRepo(interactorProvider.get(), accountHistoryApiProvider.get(), accountHistoryServiceProvider.get());
  }

  public static AccountHistoryRepoFactory create(
      Provider<LoggedInInteractor> interactorProvider,
      Provider<AccountHistory> accountHistoryApiProvider,
      Provider<AccountHistoryService> accountHistoryServiceProvider) {
    return new AccountHistoryRepoFactory(interactorProvider, accountHistoryApiProvider, accountHistoryServiceProvider);
  }

  public static AccountHistoryRepo provideAccountHistoryRepo(LoggedInInteractor interactor,
      AccountHistory accountHistoryApi, AccountHistoryService accountHistoryService) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideAccountHistoryRepo(interactor, accountHistoryApi, accountHistoryService));
  }
}
