/*
 * Turns a NewVehicleAnimationTracker into the NewVehicleAnimationSource type consumed by the
 * animation limit and same-session checks. It delegates to BookingFlowModule and null-checks the
 * result.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import newvehicle.NewVehicleAnimationSource;
import newvehicle.NewVehicleAnimationTracker;

public final class NewVehicleFrequencyRepoFactory implements Factory<NewVehicleAnimationSource> {
  public final Provider<NewVehicleAnimationTracker> mutableRepoProvider;

  public NewVehicleFrequencyRepoFactory(Provider<NewVehicleAnimationTracker> mutableRepoProvider) {
    this.mutableRepoProvider = mutableRepoProvider;
  }

  @Override
  public NewVehicleAnimationSource get() {
    // The tracker is fetched from the provider on every get(). Two calls can therefore yield
    // sources over different trackers unless the provider returns one shared instance.
    return provideNewVehicleFrequencyRepo(mutableRepoProvider.get());
  }

  public static NewVehicleFrequencyRepoFactory create(
      Provider<NewVehicleAnimationTracker> mutableRepoProvider) {
    return new NewVehicleFrequencyRepoFactory(mutableRepoProvider);
  }

  public static NewVehicleAnimationSource provideNewVehicleFrequencyRepo(
      NewVehicleAnimationTracker mutableRepo) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.provideNewVehicleFrequencyRepo(mutableRepo));
  }
}
