/*
 * Supplies IsSameVehicleSelectionSession by passing the session ids and the new-vehicle animation
 * source to BookingFlowModule and null-checking the result.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.velbenix.IsSameVehicleSelectionSession;
import inject.Factory;
import inject.Preconditions;
import ids.SessionIds;
import newvehicle.NewVehicleAnimationSource;

public final class IsSameVehicleSelectionSessionFactory implements Factory<IsSameVehicleSelectionSession> {
  @Override
  public IsSameVehicleSelectionSession get() {
    // No providers are held; call the static provide method directly.
    throw new UnsupportedOperationException();
  }

  /**
   * Like the animation limit check, this depends on the NewVehicleAnimationSource that
   * NewVehicleFrequencyRepoFactory produces.
   */
  public static IsSameVehicleSelectionSession provideIsSameVehicleSelectionSession(
      SessionIds sessionIds, NewVehicleAnimationSource newVehicleAnimationSource) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.provideIsSameVehicleSelectionSession(sessionIds, newVehicleAnimationSource));
  }
}
