/*
 * Supplies an AppUpdateObserver built from the LoggedInInteractor and an AccountHistoryRepo. get
 * resolves both providers on every call, interactor first, and forwards them to the static
 * builder, which delegates to LoggedInModule.mutableAppUpdateInfoRepo and checks the result with
 * checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import accounthistory.AccountHistoryRepo;
import app.appupdate2.AppUpdateObserver;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MutableAppUpdateInfoRepoFactory implements Factory<AppUpdateObserver> {
  public final Provider<LoggedInInteractor> interactorProvider;

  public final Provider<AccountHistoryRepo> updateInfoProvider;

  public MutableAppUpdateInfoRepoFactory(Provider<LoggedInInteractor> a,
      Provider<AccountHistoryRepo> b) {
    interactorProvider = a;
    updateInfoProvider = b;
  }

  @Override
  public AppUpdateObserver get() {
    return mutableAppUpdateInfoRepo(
        interactorProvider.get(), updateInfoProvider.get());
  }

  /**
   * Returns a new factory holding the two providers in constructor order.
   */
  public static MutableAppUpdateInfoRepoFactory create(Provider<LoggedInInteractor> a,
      Provider<AccountHistoryRepo> b) {
    return new MutableAppUpdateInfoRepoFactory(a, b);
  }

  /**
   * Static form for callers that already hold the interactor and the repo.
   */
  public static AppUpdateObserver mutableAppUpdateInfoRepo(LoggedInInteractor interactorProvider,
      AccountHistoryRepo updateInfoProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.mutableAppUpdateInfoRepo(interactorProvider, updateInfoProvider));
  }
}
