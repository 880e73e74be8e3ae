/*
 * Supplies the CanShowNewVehicleSelectionUseCase for the booking flow. It hands the remote config
 * repository and the app config store to BookingFlowModule and returns the result after a
 * not-null-from-provides check.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.appupdate.RemoteConfigRepository;
import app.booking.usecase.CanShowNewVehicleSelectionUseCase;
import app.config.repo.AppConfigStore;
import inject.Factory;
import inject.Preconditions;

public final class CanShowNewVehicleSelectionFactory implements Factory<CanShowNewVehicleSelectionUseCase> {
  @Override
  public CanShowNewVehicleSelectionUseCase get() {
    // No providers are held; call the static provide method directly.
    throw new UnsupportedOperationException();
  }

  /**
   * Both arguments go to the module method unchanged. Nothing is cached here, so each call returns
   * whatever the module builds.
   */
  public static CanShowNewVehicleSelectionUseCase provideCanShowNewVehicleSelection(
      RemoteConfigRepository remoteConfigRepo, AppConfigStore appConfigStore) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.provideCanShowNewVehicleSelection(remoteConfigRepo, appConfigStore));
  }
}
