package app.prirovio;

import location.LocationService;
import app.location4.LocationProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Exposes a LocationService as a LocationProvider through the module. Each get() resolves the
 * service again and makes a fresh module call.
 */
public final class ResolvingLocationServiceMPFactory implements Factory<LocationProvider> {
  public final Provider<LocationService> locationServiceProvider;

  public ResolvingLocationServiceMPFactory(
      Provider<LocationService> locationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LocationProvider get() {
    return provideResolvingLocationServiceMP(locationServiceProvider.get());
  }

  public static ResolvingLocationServiceMPFactory create(
      Provider<LocationService> locationServiceProvider) {
    return new ResolvingLocationServiceMPFactory(locationServiceProvider);
  }

  public static LocationProvider provideResolvingLocationServiceMP(
      LocationService locationService) {
    return Preconditions.checkNotNullFromProvides(TalbeRenWebViewBuilder.TalbeRenWebViewModule.provideResolvingLocationServiceMP(locationService));
  }
}
