/*
 * Builds an AvailabilityUpdater from a BookingFlowInteractor, fetched from its provider on each
 * get, via the module's mutablePickupPlaceAvailabilityRepo, with the result null-checked. This
 * updater type is the input PickupPlaceAvailabilityRepoFactory uses to derive a BooleanState, and
 * injectMutablePickupPlaceAvailabilityRepo stores the same type on an interactor.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.location5.AvailabilityUpdater;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MutablePickupPlaceAvailabilityRepoFactory implements Factory<AvailabilityUpdater> {
  public final Provider<BookingFlowInteractor> interactorProvider;

  public MutablePickupPlaceAvailabilityRepoFactory(
      Provider<BookingFlowInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AvailabilityUpdater get() {
    return mutablePickupPlaceAvailabilityRepo(interactorProvider.get());
  }

  public static MutablePickupPlaceAvailabilityRepoFactory create(
      Provider<BookingFlowInteractor> interactorProvider) {
    return new MutablePickupPlaceAvailabilityRepoFactory(interactorProvider);
  }

  public static AvailabilityUpdater mutablePickupPlaceAvailabilityRepo(
      BookingFlowInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.mutablePickupPlaceAvailabilityRepo(interactor));
  }
}
