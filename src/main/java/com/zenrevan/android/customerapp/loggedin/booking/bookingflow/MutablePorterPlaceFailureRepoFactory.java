/*
 * Builds an ErrorUpdater from a BookingFlowInteractor, requested from its provider on each get,
 * through the module's mutablePorterPlaceFailureRepo, with the result null-checked.
 * PorterPlaceFailureRepoFactory consumes this same type to produce an ErrorState.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.location5.ErrorUpdater;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MutablePorterPlaceFailureRepoFactory implements Factory<ErrorUpdater> {
  public final Provider<BookingFlowInteractor> interactorProvider;

  public MutablePorterPlaceFailureRepoFactory(Provider<BookingFlowInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ErrorUpdater get() {
    return mutablePorterPlaceFailureRepo(interactorProvider.get());
  }

  public static MutablePorterPlaceFailureRepoFactory create(
      Provider<BookingFlowInteractor> interactorProvider) {
    return new MutablePorterPlaceFailureRepoFactory(interactorProvider);
  }

  public static ErrorUpdater mutablePorterPlaceFailureRepo(BookingFlowInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.mutablePorterPlaceFailureRepo(interactor));
  }
}
