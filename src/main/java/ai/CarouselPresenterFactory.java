/*
 * Builds a VehicleCarouselStateReducer from one VehicleConfigBookingRepo provider. create only
 * stores the provider; get resolves it and hands it to newInstance.
 */
package ai;

import app.vehicleconfig2.VehicleConfigBookingRepo;

import inject.Factory;
import inject.Provider;

public final class CarouselPresenterFactory implements Factory<VehicleCarouselStateReducer> {
    public final Provider<VehicleConfigBookingRepo> dependencyProvider;

    public CarouselPresenterFactory(Provider<VehicleConfigBookingRepo> provider) {
        this.dependencyProvider = provider;
    }

    public static CarouselPresenterFactory create(Provider<VehicleConfigBookingRepo> provider) {
        return new CarouselPresenterFactory(provider);
    }

    public static VehicleCarouselStateReducer newInstance(VehicleConfigBookingRepo vehicleConfigBookingRepo) {
        return new VehicleCarouselStateReducer(vehicleConfigBookingRepo);
    }

    @Override
    public VehicleCarouselStateReducer get() {
        // The provider is queried on each call, and each call returns a new reducer.
        return newInstance(this.dependencyProvider.get());
    }
}
