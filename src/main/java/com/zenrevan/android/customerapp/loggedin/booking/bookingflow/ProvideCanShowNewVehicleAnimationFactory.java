/*
 * Turns a GetFtuxVehicleAnimationConfig, a NewVehicleAnimationSource and a VehicleSelectionTracker
 * into a NewVehicleImpressionCheck through the module's provideCanShowNewVehicleAnimation, with
 * the result null-checked. It keeps no state and offers no get or create, only this static method.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.velbenix.GetFtuxVehicleAnimationConfig;
import app.velbenix.NewVehicleImpressionCheck;
import app.velbenix.events.VehicleSelectionTracker;
import inject.Preconditions;
import newvehicle.NewVehicleAnimationSource;

public final class ProvideCanShowNewVehicleAnimationFactory {
  public static NewVehicleImpressionCheck provideCanShowNewVehicleAnimation(
      GetFtuxVehicleAnimationConfig getFtuxVehicleAnimationConfig,
      NewVehicleAnimationSource newVehicleAnimationSource,
      VehicleSelectionTracker vehicleSelectionTracker) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.provideCanShowNewVehicleAnimation(getFtuxVehicleAnimationConfig, newVehicleAnimationSource, vehicleSelectionTracker));
  }
}
