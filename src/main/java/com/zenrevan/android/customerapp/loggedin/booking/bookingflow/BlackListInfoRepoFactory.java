/*
 * Supplies a BlackListInfoObserver by taking a BlackListInfoUpdater from its provider and handing
 * it to the booking flow module's blackListInfoRepo method. The updater is requested each time get
 * runs, not when the factory is built. The module's result is passed through
 * checkNotNullFromProvides before it is returned.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.blacklist.BlackListInfoObserver;
import app.blacklist.BlackListInfoUpdater;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class BlackListInfoRepoFactory implements Factory<BlackListInfoObserver> {
  public final Provider<BlackListInfoUpdater> mutableBlackListInfoRepoProvider;

  public BlackListInfoRepoFactory(
      Provider<BlackListInfoUpdater> mutableBlackListInfoRepoProvider) {
    this.mutableBlackListInfoRepoProvider = mutableBlackListInfoRepoProvider;
  }

  @Override
  public BlackListInfoObserver get() {
    return blackListInfoRepo(mutableBlackListInfoRepoProvider.get());
  }

  public static BlackListInfoRepoFactory create(
      Provider<BlackListInfoUpdater> mutableBlackListInfoRepoProvider) {
    return new BlackListInfoRepoFactory(mutableBlackListInfoRepoProvider);
  }

  /**
   * This static form takes an already resolved updater, and get delegates to it, so both paths
   * apply the same null check.
   */
  public static BlackListInfoObserver blackListInfoRepo(
      BlackListInfoUpdater mutableBlackListInfoRepo) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.blackListInfoRepo(mutableBlackListInfoRepo));
  }
}
