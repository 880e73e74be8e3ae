package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.vehicleconfig2.VehicleConfigBookingRepo;
import app.vehicleconfig2.VehicleConfigRepo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds the booking flow's VehicleConfigBookingRepo through BookingFlowModule, over the shell's
 * vehicle config repo. Nothing is cached here; the component scopes it.
 */
public final class VehicleConfigBookingRepoFactory implements Factory<VehicleConfigBookingRepo> {
  public final Provider<BookingFlowInteractor> interactorProvider;

  public final Provider<VehicleConfigRepo> vehicleConfigRepoProvider;

  public VehicleConfigBookingRepoFactory(Provider<BookingFlowInteractor> interactorProvider, Provider<VehicleConfigRepo> vehicleConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.vehicleConfigRepoProvider = vehicleConfigRepoProvider;
  }

  @Override
  public VehicleConfigBookingRepo get() {
    return vehicleConfigBookingRepo(interactorProvider.get(), vehicleConfigRepoProvider.get());
  }

  public static VehicleConfigBookingRepoFactory create(Provider<BookingFlowInteractor> interactorProvider, Provider<VehicleConfigRepo> vehicleConfigRepoProvider) {
    return new VehicleConfigBookingRepoFactory(interactorProvider, vehicleConfigRepoProvider);
  }

  public static VehicleConfigBookingRepo vehicleConfigBookingRepo(BookingFlowInteractor interactor, VehicleConfigRepo vehicleConfigRepo) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.vehicleConfigBookingRepo(interactor, vehicleConfigRepo));
  }
}
