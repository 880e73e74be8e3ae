/*
 * Derives an app.location5.BooleanState from an AvailabilityUpdater via the module's
 * pickupPlaceAvailabilityRepo, pulling the updater from its provider on each get and null-checking
 * the result. Its input is the type MutablePickupPlaceAvailabilityRepoFactory produces from an
 * interactor, so the two factories can chain from interactor to updater to this state.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.location5.AvailabilityUpdater;
import app.location5.BooleanState;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class PickupPlaceAvailabilityRepoFactory implements Factory<BooleanState> {
  public final Provider<AvailabilityUpdater> pickupAvailabilityProvider;

  public PickupPlaceAvailabilityRepoFactory(
      Provider<AvailabilityUpdater> pickupAvailabilityProvider) {
    this.pickupAvailabilityProvider = pickupAvailabilityProvider;
  }

  @Override
  public BooleanState get() {
    return pickupPlaceAvailabilityRepo(pickupAvailabilityProvider.get());
  }

  public static PickupPlaceAvailabilityRepoFactory create(
      Provider<AvailabilityUpdater> pickupAvailabilityProvider) {
    return new PickupPlaceAvailabilityRepoFactory(pickupAvailabilityProvider);
  }

  public static BooleanState pickupPlaceAvailabilityRepo(AvailabilityUpdater pickupAvailability) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.pickupPlaceAvailabilityRepo(pickupAvailability));
  }
}
