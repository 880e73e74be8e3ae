/*
 * Combines a ShouldShowNewVehicleAnimation2, a session check, an animation limit check and a
 * VehicleSelectionTracker into a ShouldShowNewVehicleAnimation through the module's
 * provideCanAnimateNewVehicle, rejecting a null result. It holds no providers: callers pass
 * resolved values, and they reach the module in the order received.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.velbenix.HasReachedNewVehicleAnimationLimit;
import app.velbenix.IsSameVehicleSelectionSession;
import app.velbenix.ShouldShowNewVehicleAnimation;
import app.velbenix.ShouldShowNewVehicleAnimation2;
import app.velbenix.events.VehicleSelectionTracker;
import inject.Preconditions;

public final class ProvideCanAnimateNewVehicleFactory {
  public static ShouldShowNewVehicleAnimation provideCanAnimateNewVehicle(
      ShouldShowNewVehicleAnimation2 shouldShowNewVehicleAnimation,
      IsSameVehicleSelectionSession isSameVehicleSelectionSession,
      HasReachedNewVehicleAnimationLimit hasReachedNewVehicleAnimationLimit,
      VehicleSelectionTracker vehicleSelectionTracker) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.provideCanAnimateNewVehicle(shouldShowNewVehicleAnimation, isSameVehicleSelectionSession, hasReachedNewVehicleAnimationLimit, vehicleSelectionTracker));
  }
}
