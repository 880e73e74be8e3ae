/*
 * Supplies HasReachedNewVehicleAnimationLimit by handing the animation config use case and the
 * new-vehicle animation source to BookingFlowModule, with a not-null check on what comes back.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.velbenix.GetFtuxVehicleAnimationConfig;
import app.velbenix.HasReachedNewVehicleAnimationLimit;
import inject.Factory;
import inject.Preconditions;
import newvehicle.NewVehicleAnimationSource;

public final class HasReachedMaxNewVehicleAnimationCountFactory implements Factory<HasReachedNewVehicleAnimationLimit> {
  @Override
  public HasReachedNewVehicleAnimationLimit get() {
    // No providers are held; call the static provide method directly.
    throw new UnsupportedOperationException();
  }

  /**
   * The NewVehicleAnimationSource argument is the same type that NewVehicleFrequencyRepoFactory
   * produces from a NewVehicleAnimationTracker.
   */
  public static HasReachedNewVehicleAnimationLimit provideHasReachedMaxNewVehicleAnimationCount(
      GetFtuxVehicleAnimationConfig animationConfig,
      NewVehicleAnimationSource newVehicleAnimationSource) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.provideHasReachedMaxNewVehicleAnimationCount(animationConfig, newVehicleAnimationSource));
  }
}
