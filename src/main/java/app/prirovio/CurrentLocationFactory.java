/*
 * Builds a PlaceLocationProvider from a LocationProvider and a LocaleStringProvider by passing
 * both to TalbeRenWebViewModule.provideGetCurrentLocation. get() resolves the two providers in
 * field order and delegates to the static method. Callers that already hold both instances can
 * call the static method directly.
 */
package app.prirovio;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.location4.LocationProvider;
import app.localization2.LocaleStringProvider;
import app.location.geocode.PlaceLocationProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentLocationFactory implements Factory<PlaceLocationProvider> {
  public final Provider<LocationProvider> locationRepoProvider;

  public final Provider<LocaleStringProvider> locationServiceProvider;

  public CurrentLocationFactory(Provider<LocationProvider> locationRepoProvider,
      Provider<LocaleStringProvider> locationServiceProvider) {
    this.locationRepoProvider = locationRepoProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public PlaceLocationProvider get() {
    // The LocaleStringProvider is held under the name locationServiceProvider and goes in as the
    // module's locationService argument. The parameter types, not the names, decide which object
    // lands in which slot. In TalbeRenWebViewComponent the two come from locationRepoProvider and
    // languageRepoProvider.
    return provideGetCurrentLocation(locationRepoProvider.get(), locationServiceProvider.get());
  }

  public static CurrentLocationFactory create(Provider<LocationProvider> locationRepoProvider,
      Provider<LocaleStringProvider> locationServiceProvider) {
    return new CurrentLocationFactory(locationRepoProvider, locationServiceProvider);
  }

  public static PlaceLocationProvider provideGetCurrentLocation(LocationProvider locationRepo,
      LocaleStringProvider locationService) {
    return Preconditions.checkNotNullFromProvides(TalbeRenWebViewBuilder.TalbeRenWebViewModule.provideGetCurrentLocation(locationRepo, locationService));
  }
}
