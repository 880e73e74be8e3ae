/*
 * Supplies a GoodsDataRepository from the logged-in interactor, an AccountHistory and an
 * AccountHistoryRepo. get() forwards the three resolved values to a static provide method, which
 * calls the matching method on LoggedInBuilder.LoggedInModule and returns its result through
 * Preconditions.checkNotNullFromProvides. create() just wraps the providers.
 */
package com.zenrevan.android.customerapp.loggedin;

import account.AccountHistory;

import accounthistory.AccountHistoryRepo;

import app.goods.GoodsDataRepository;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds GoodsDataRepository through LoggedInBuilder.LoggedInModule. This class keeps no instance, so
 * each get() resolves all three providers again and calls the module again.
 */
public final class GoodsDataRepoFactory implements Factory<GoodsDataRepository> {
  public final Provider<LoggedInInteractor> interactorProvider;

  /**
   * Yields the AccountHistory, which goes to the module second, right after the interactor.
   */
  public final Provider<AccountHistory> firstDependencyProvider;

  /**
   * Yields the AccountHistoryRepo, which goes to the module last.
   */
  public final Provider<AccountHistoryRepo> secondDependencyProvider;

  public GoodsDataRepoFactory(Provider<LoggedInInteractor> interactorProvider,
      Provider<AccountHistory> firstDependencyProvider,
      Provider<AccountHistoryRepo> secondDependencyProvider) {
    this.interactorProvider = interactorProvider;
    this.firstDependencyProvider = firstDependencyProvider;
    this.secondDependencyProvider = secondDependencyProvider;
  }

  @Override
  public GoodsDataRepository get() {
    return
        provideGoodsDataRepo$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(interactorProvider.get(), firstDependencyProvider.get(), secondDependencyProvider.get());
  }

  public static GoodsDataRepoFactory create(Provider<LoggedInInteractor> interactorProvider,
      Provider<AccountHistory> firstDependencyProvider,
      Provider<AccountHistoryRepo> secondDependencyProvider) {
    return new GoodsDataRepoFactory(interactorProvider, firstDependencyProvider, secondDependencyProvider);
  }

  /**
   * This static method shares its long name with the module method it calls, and get() calls it by
   * that same name. A rename in the module must be carried to both places here, or this class no
   * longer compiles.
   */
  public static GoodsDataRepository provideGoodsDataRepo$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(LoggedInInteractor interactor,
      AccountHistory firstDependency, AccountHistoryRepo secondDependency) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideGoodsDataRepo$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(interactor, firstDependency, secondDependency));
  }
}
