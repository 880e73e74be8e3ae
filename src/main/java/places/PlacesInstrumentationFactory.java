/*
 * Injection factory for FusedPlacesServiceImpl, which is built from a GooglePlacesService and a
 * PlacesApiServiceImpl. Each get resolves both providers and constructs a new instance.
 */
package places;

import com.zenrevan.android.customerapp.instrumentation.places.FusedPlacesServiceImpl;
import com.zenrevan.android.customerapp.instrumentation.places.GooglePlacesService;
import com.zenrevan.android.customerapp.instrumentation.places.PlacesApiServiceImpl;

import inject.Factory;
import inject.Provider;

public final class PlacesInstrumentationFactory implements Factory<FusedPlacesServiceImpl> {
  /**
   * Supplies the GooglePlacesService, which is passed as the first constructor argument.
   */
  public final Provider<GooglePlacesService> serviceProvider;

  /**
   * Supplies the PlacesApiServiceImpl, which is passed as the second constructor argument.
   */
  public final Provider<PlacesApiServiceImpl> locationProvider;

  public PlacesInstrumentationFactory(Provider<GooglePlacesService> serviceProvider,
      Provider<PlacesApiServiceImpl> locationProvider) {
    this.serviceProvider = serviceProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public FusedPlacesServiceImpl get() {
    // Each call resolves both providers afresh, so whether either service is reused depends on how
    // those providers are scoped.
    return newInstance(serviceProvider.get(), locationProvider.get());
  }

  public static PlacesInstrumentationFactory create(Provider<GooglePlacesService> serviceProvider,
      Provider<PlacesApiServiceImpl> locationProvider) {
    return new PlacesInstrumentationFactory(serviceProvider, locationProvider);
  }

  public static FusedPlacesServiceImpl newInstance(GooglePlacesService service,
      PlacesApiServiceImpl location) {
    return new FusedPlacesServiceImpl(service, location);
  }
}
