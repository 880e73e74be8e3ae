/*
 * Injection factory that builds a new RentalStateProvider from a VehicleConfigBookingRepo on every
 * get. get pulls the repo from the provider at that moment, and newInstance does the construction
 * directly for callers that already hold a repo.
 */
package app.rental.packages;

import app.vehicleconfig2.VehicleConfigBookingRepo;

import inject.Factory;
import inject.Provider;

public final class RentalPresenterFactory implements Factory<RentalStateProvider> {

    public final Provider<VehicleConfigBookingRepo> provider;

    public RentalPresenterFactory(Provider<VehicleConfigBookingRepo> provider) {
        this.provider = provider;
    }

    @Override
    public RentalStateProvider get() {
        return newInstance(this.provider.get());
    }

    public static RentalPresenterFactory create(Provider<VehicleConfigBookingRepo> provider) {
        return new RentalPresenterFactory(provider);
    }

    public static RentalStateProvider newInstance(VehicleConfigBookingRepo vehicleConfigBookingRepo) {
        return new RentalStateProvider(vehicleConfigBookingRepo);
    }
}
