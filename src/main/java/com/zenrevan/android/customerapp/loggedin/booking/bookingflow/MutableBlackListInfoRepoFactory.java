/*
 * Builds a BlackListInfoUpdater from a BookingFlowInteractor and an AccountHistoryRepo via the
 * module's mutableBlackListInfoRepo, resolving the interactor first and the repository second on
 * each get. Its product has the type that BlackListInfoRepoFactory consumes and that
 * injectMutableBlackListInfoRepo stores on an interactor, so the interactor type both feeds and
 * receives this value. Because the interactor comes through a provider, it is only requested when
 * get runs.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import accounthistory.AccountHistoryRepo;
import app.blacklist.BlackListInfoUpdater;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MutableBlackListInfoRepoFactory implements Factory<BlackListInfoUpdater> {
  public final Provider<BookingFlowInteractor> interactorProvider;

  public final Provider<AccountHistoryRepo> userRepoProvider;

  public MutableBlackListInfoRepoFactory(Provider<BookingFlowInteractor> interactorProvider,
      Provider<AccountHistoryRepo> userRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public BlackListInfoUpdater get() {
    return mutableBlackListInfoRepo(interactorProvider.get(), userRepoProvider.get());
  }

  public static MutableBlackListInfoRepoFactory create(
      Provider<BookingFlowInteractor> interactorProvider,
      Provider<AccountHistoryRepo> userRepoProvider) {
    return new MutableBlackListInfoRepoFactory(interactorProvider, userRepoProvider);
  }

  public static BlackListInfoUpdater mutableBlackListInfoRepo(
      BookingFlowInteractor interactor, AccountHistoryRepo userRepo) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.mutableBlackListInfoRepo(interactor, userRepo));
  }
}
