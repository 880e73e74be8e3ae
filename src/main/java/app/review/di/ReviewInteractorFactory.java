/*
 * Builds a RentalRateCardProvider from a vehicle and a rental-packages repository, asking both
 * providers on every get() call, so each call yields a new provider object.
 */
package app.review.di;

import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo;
import com.zenrevan.android.customerapp.model.Vehicle;

import inject.Factory;
import inject.Provider;

public final class ReviewInteractorFactory implements Factory<RentalRateCardProvider> {
  public final Provider<Vehicle> vehicleProvider;

  public final Provider<RentalPackagesRepo> rentalPackagesRepoProvider;

  @Override
  public RentalRateCardProvider get() {
    // The vehicle provider is asked before the repository provider, because Java evaluates
    // arguments left to right; both are resolved when get() runs, not when the factory is made.
    return newInstance(vehicleProvider.get(), rentalPackagesRepoProvider.get());
  }

  public ReviewInteractorFactory(Provider<Vehicle> vehicleProvider,
      Provider<RentalPackagesRepo> rentalPackagesRepoProvider) {
    this.vehicleProvider = vehicleProvider;
    this.rentalPackagesRepoProvider = rentalPackagesRepoProvider;
  }

  public static ReviewInteractorFactory create(Provider<Vehicle> vehicleProvider,
      Provider<RentalPackagesRepo> rentalPackagesRepoProvider) {
    return new ReviewInteractorFactory(vehicleProvider, rentalPackagesRepoProvider);
  }

  public static RentalRateCardProvider newInstance(Vehicle vehicle,
      RentalPackagesRepo rentalPackagesRepo) {
    return new RentalRateCardProvider(vehicle, rentalPackagesRepo);
  }
}
