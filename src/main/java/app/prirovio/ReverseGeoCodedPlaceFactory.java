/*
 * Derives a GetReverseGeoCodedPlace from a PlacesRepository by way of
 * TalbeRenWebViewModule.provideGetReverseGeoCodedPlace. get() resolves the repository provider and
 * defers to the static method.
 */
package app.prirovio;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.places.PlacesRepository;
import reversegeocode.GetReverseGeoCodedPlace;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReverseGeoCodedPlaceFactory implements Factory<GetReverseGeoCodedPlace> {
  public final Provider<PlacesRepository> geocoderProvider;

  public ReverseGeoCodedPlaceFactory(Provider<PlacesRepository> geocoderProvider) {
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public GetReverseGeoCodedPlace get() {
    // The repository held as geocoderProvider is the component's sessionProvider. Resolving it
    // reaches the places-service chain that TalbeRenWebViewComponent builds before this factory.
    return provideGetReverseGeoCodedPlace(geocoderProvider.get());
  }

  public static ReverseGeoCodedPlaceFactory create(Provider<PlacesRepository> geocoderProvider) {
    return new ReverseGeoCodedPlaceFactory(geocoderProvider);
  }

  public static GetReverseGeoCodedPlace provideGetReverseGeoCodedPlace(PlacesRepository geocoder) {
    return Preconditions.checkNotNullFromProvides(TalbeRenWebViewBuilder.TalbeRenWebViewModule.provideGetReverseGeoCodedPlace(geocoder));
  }
}
