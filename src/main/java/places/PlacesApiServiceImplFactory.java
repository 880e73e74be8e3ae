/*
 * Injection factory that constructs a PlacesApiServiceImpl from a ReverseGeocodeService and a
 * PlacesLogger. get reads both providers each time, so no instance is cached here.
 */
package places;

import com.zenrevan.android.customerapp.instrumentation.places.PlacesApiServiceImpl;

import geocode.ReverseGeocodeService;

import inject.Factory;
import inject.Provider;

public final class PlacesApiServiceImplFactory implements Factory<PlacesApiServiceImpl> {
  public final Provider<ReverseGeocodeService> dependencyProvider;

  public final Provider<PlacesLogger> helperProvider;

  public PlacesApiServiceImplFactory(Provider<ReverseGeocodeService> dependencyProvider,
      Provider<PlacesLogger> helperProvider) {
    this.dependencyProvider = dependencyProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public PlacesApiServiceImpl get() {
    // The geocode service is fetched before the logger, matching the constructor parameter order.
    return newInstance(dependencyProvider.get(), helperProvider.get());
  }

  public static PlacesApiServiceImplFactory create(Provider<ReverseGeocodeService> dependencyProvider,
      Provider<PlacesLogger> helperProvider) {
    return new PlacesApiServiceImplFactory(dependencyProvider, helperProvider);
  }

  /**
   * A static path for callers that already have both dependencies, bypassing the providers
   * entirely.
   */
  public static PlacesApiServiceImpl newInstance(ReverseGeocodeService dependency,
      PlacesLogger helper) {
    return new PlacesApiServiceImpl(dependency, helper);
  }
}
