/*
 * Converts the app.location2 provider type into the imported app.location4 LocationProvider by
 * delegating to TalbeRenWebViewModule.provideResolvingLocationServiceMP. The result passes through
 * checkNotNullFromProvides.
 */
package app.prirovio;

import app.location4.LocationProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Exposes an app.location2.LocationProvider as a LocationProvider through the module. Each get()
 * resolves the service again and makes a fresh module call.
 */
public final class ResolvingLocationServiceMPFactory implements Factory<LocationProvider> {
  /**
   * Written with the fully qualified app.location2 name because the imported simple name
   * LocationProvider is the app.location4 type that get() returns.
   */
  public final Provider<app.location2.LocationProvider> locationServiceProvider;

  public ResolvingLocationServiceMPFactory(
      Provider<app.location2.LocationProvider> locationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LocationProvider get() {
    return provideResolvingLocationServiceMP(locationServiceProvider.get());
  }

  public static ResolvingLocationServiceMPFactory create(
      Provider<app.location2.LocationProvider> locationServiceProvider) {
    return new ResolvingLocationServiceMPFactory(locationServiceProvider);
  }

  /**
   * Input and output share a simple name but are different types. Changing the import changes the
   * return type only; the parameter stays fixed because it is fully qualified.
   */
  public static LocationProvider provideResolvingLocationServiceMP(
      app.location2.LocationProvider locationService) {
    return Preconditions.checkNotNullFromProvides(TalbeRenWebViewBuilder.TalbeRenWebViewModule.provideResolvingLocationServiceMP(locationService));
  }
}
