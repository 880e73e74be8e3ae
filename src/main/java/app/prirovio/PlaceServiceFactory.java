/*
 * Supplies a PlacesRepository that TalbeRenWebViewModule assembles from a GooglePlacesService and
 * a PlacesApiServiceImpl. get() resolves both providers, the GooglePlacesService first, and hands
 * them to the static method. That method runs the module result through checkNotNullFromProvides.
 */
package app.prirovio;

import app.places.PlacesRepository;
import com.zenrevan.android.customerapp.instrumentation.places.GooglePlacesService;
import com.zenrevan.android.customerapp.instrumentation.places.PlacesApiServiceImpl;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class PlaceServiceFactory implements Factory<PlacesRepository> {
  /**
   * Holds the GooglePlacesService. It is the first argument of the module call, so keep it ahead
   * of placesProvider.
   */
  public final Provider<GooglePlacesService> instrumentationProvider;

  public final Provider<PlacesApiServiceImpl> placesProvider;

  public PlaceServiceFactory(Provider<GooglePlacesService> instrumentationProvider,
      Provider<PlacesApiServiceImpl> placesProvider) {
    this.instrumentationProvider = instrumentationProvider;
    this.placesProvider = placesProvider;
  }

  @Override
  public PlacesRepository get() {
    return providePlaceService(instrumentationProvider.get(), placesProvider.get());
  }

  public static PlaceServiceFactory create(Provider<GooglePlacesService> instrumentationProvider,
      Provider<PlacesApiServiceImpl> placesProvider) {
    return new PlaceServiceFactory(instrumentationProvider, placesProvider);
  }

  /**
   * Callable directly when both services are already built, with no provider involved. The
   * parameter order follows the module's providePlaceService.
   */
  public static PlacesRepository providePlaceService(GooglePlacesService instrumentation,
      PlacesApiServiceImpl places) {
    return Preconditions.checkNotNullFromProvides(TalbeRenWebViewBuilder.TalbeRenWebViewModule.providePlaceService(instrumentation, places));
  }
}
