/*
 * Builds a VehicleConfigRepoRefresher from a VehicleConfigRepo via
 * LoggedInModule.maybeRefreshVehicleConfigRepo and checks the result with
 * checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.vehicleconfig2.VehicleConfigRepo;
import app.vehicleconfig2.VehicleConfigRepoRefresher;
import inject.Preconditions;

public final class VehicleConfigRepoFactory2 {
  public static VehicleConfigRepoRefresher maybeRefreshVehicleConfigRepo(
      VehicleConfigRepo vehicleConfigRepo) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.maybeRefreshVehicleConfigRepo(vehicleConfigRepo));
  }
}
