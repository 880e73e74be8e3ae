/*
 * Yields a NewVehicleAnimationHandler from a GetFtuxVehicleAnimationConfig, SessionIds, a
 * NewVehicleAnimationTracker and an IsSameVehicleSelectionSession via
 * BookingFlowModule.provideUpdateNewVehicleFrequencyRepo. The factory stores no providers, so the
 * static method is the only way to obtain one.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import inject.Factory;
import inject.Preconditions;
import app.velbenix.GetFtuxVehicleAnimationConfig;
import app.velbenix.IsSameVehicleSelectionSession;
import app.velbenix.NewVehicleAnimationHandler;
import ids.SessionIds;
import newvehicle.NewVehicleAnimationTracker;

public final class UpdateNewVehicleFrequencyRepoFactory implements Factory<NewVehicleAnimationHandler> {
  public static NewVehicleAnimationHandler provideUpdateNewVehicleFrequencyRepo(
      GetFtuxVehicleAnimationConfig newVehicleAnimationConfig, SessionIds idsRepo,
      NewVehicleAnimationTracker newVehicleAnimationTracker,
      IsSameVehicleSelectionSession isSameVehicleSelectionSession) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.provideUpdateNewVehicleFrequencyRepo(newVehicleAnimationConfig, idsRepo, newVehicleAnimationTracker, isSameVehicleSelectionSession));
  }

  @Override
  public NewVehicleAnimationHandler get() {
    // With no providers for the four inputs, get() always throws UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }
}
