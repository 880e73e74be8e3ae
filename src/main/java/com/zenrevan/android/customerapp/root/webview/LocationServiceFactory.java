/*
 * Adapts one LocationProvider type into another for the web view. get() takes an
 * app.location2.LocationProvider from the stored provider and passes it to
 * WebViewBuilder.WebViewModule.provideResolvingLocationServiceMP, and the return value goes
 * through Preconditions.checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.root.webview;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.location4.LocationProvider;

/**
 * Turns a app.location2.LocationProvider into a location.LocationProvider. These are two different
 * types that share a simple name.
 */
public final class LocationServiceFactory implements Factory<LocationProvider> {
  /**
   * This provider is queried on every get() call, so each result is built from whatever it returns
   * at that moment.
   */
  public final Provider<app.location2.LocationProvider> locationServiceProvider;

  public LocationServiceFactory(
      Provider<app.location2.LocationProvider> locationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
  }

  public static LocationServiceFactory create(
      Provider<app.location2.LocationProvider> locationServiceProvider) {
    return new LocationServiceFactory(locationServiceProvider);
  }

  public static LocationProvider provideResolvingLocationServiceMP(
      app.location2.LocationProvider locationService) {
    return Preconditions.checkNotNullFromProvides(WebViewBuilder.WebViewModule.provideResolvingLocationServiceMP(locationService));
  }

  @Override
  public LocationProvider get() {
    return provideResolvingLocationServiceMP(locationServiceProvider.get());
  }
}
