/*
 * Supplies ShouldShowNewVehicleAnimation2 by combining three inputs inside BookingFlowModule: the
 * animation config use case, the remote config repository and the business customer details check.
 * It returns the module's result after a not-null check.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.appupdate.RemoteConfigRepository;
import app.velbenix.GetFtuxVehicleAnimationConfig;
import app.velbenix.ShouldShowNewVehicleAnimation2;
import app.loggedin.usecases.HasBusinessCustomerDetails;
import inject.Factory;
import inject.Preconditions;

public final class IsNewVehicleAnimationEnabledFactory implements Factory<ShouldShowNewVehicleAnimation2> {
  @Override
  public ShouldShowNewVehicleAnimation2 get() {
    // No providers are held; call the static provide method directly.
    throw new UnsupportedOperationException();
  }

  /**
   * Takes the same GetFtuxVehicleAnimationConfig type that GetNewVehicleAnimationConfigFactory
   * provides, so that factory's output feeds this one once the graph is wired.
   */
  public static ShouldShowNewVehicleAnimation2 provideIsNewVehicleAnimationEnabled(
      GetFtuxVehicleAnimationConfig animationConfig, RemoteConfigRepository remoteConfigRepo,
      HasBusinessCustomerDetails hasBusinessCustomerDetails) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.provideIsNewVehicleAnimationEnabled(animationConfig, remoteConfigRepo, hasBusinessCustomerDetails));
  }
}
