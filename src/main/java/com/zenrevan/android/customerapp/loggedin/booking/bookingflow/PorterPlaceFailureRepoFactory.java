/*
 * Derives an ErrorState from an ErrorUpdater via the module's porterPlaceFailureRepo, fetching the
 * updater from its provider on every get and null-checking the result. Its input type is the
 * output of MutablePorterPlaceFailureRepoFactory.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.location5.ErrorState;
import app.location5.ErrorUpdater;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class PorterPlaceFailureRepoFactory implements Factory<ErrorState> {
  public final Provider<ErrorUpdater> placeFailureProvider;

  public PorterPlaceFailureRepoFactory(Provider<ErrorUpdater> placeFailureProvider) {
    this.placeFailureProvider = placeFailureProvider;
  }

  @Override
  public ErrorState get() {
    return porterPlaceFailureRepo(placeFailureProvider.get());
  }

  public static PorterPlaceFailureRepoFactory create(
      Provider<ErrorUpdater> placeFailureProvider) {
    return new PorterPlaceFailureRepoFactory(placeFailureProvider);
  }

  public static ErrorState porterPlaceFailureRepo(ErrorUpdater placeFailure) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.porterPlaceFailureRepo(placeFailure));
  }
}
