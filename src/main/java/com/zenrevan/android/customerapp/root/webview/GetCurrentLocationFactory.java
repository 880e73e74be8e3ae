/*
 * Adapts WebViewBuilder.WebViewModule.provideGetCurrentLocation into a Factory. Each get resolves
 * a LocationProvider and a LocaleStringProvider from its providers and passes both to the module
 * method, whose result goes through checkNotNullFromProvides. DaggerWebViewComponent wraps this
 * factory in the memoizing DoubleCheck, so within one component the location source is built once
 * and then reused.
 */
package com.zenrevan.android.customerapp.root.webview;

import app.location4.LocationProvider;

import app.location.geocode.PlaceLocationProvider;

import app.localization2.LocaleStringProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class GetCurrentLocationFactory implements Factory<PlaceLocationProvider> {
  public final Provider<LocationProvider> locationServiceProvider;

  public final Provider<LocaleStringProvider> appLanguageProvider;

  public GetCurrentLocationFactory(Provider<LocationProvider> locationServiceProvider,
      Provider<LocaleStringProvider> appLanguageProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.appLanguageProvider = appLanguageProvider;
  }

  @Override
  public PlaceLocationProvider get() {
    // Both providers are resolved on every call, and nothing is cached at this level.
    return provideGetCurrentLocation(locationServiceProvider.get(), appLanguageProvider.get());
  }

  public static GetCurrentLocationFactory create(
      Provider<LocationProvider> locationServiceProvider,
      Provider<LocaleStringProvider> appLanguageProvider) {
    return new GetCurrentLocationFactory(locationServiceProvider, appLanguageProvider);
  }

  public static PlaceLocationProvider provideGetCurrentLocation(LocationProvider locationService,
      LocaleStringProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(WebViewBuilder.WebViewModule.provideGetCurrentLocation(locationService, resourceProvider));
  }
}
