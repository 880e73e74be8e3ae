/*
 * Yields a lat-long callback by passing the LocationSource from its provider to
 * LocationModule.lastLocationRepoMP. Each get repeats the provider lookup and the module call,
 * with no caching.
 */
package app.injection2;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import location.LocationSource;

import location.callback.PorterLatLongCallback;

public final class LastLocationRepoFactory implements Factory<PorterLatLongCallback> {
  public final Provider<LocationSource> geoLocationProvider;

  public LastLocationRepoFactory(Provider<LocationSource> geoLocationProvider) {
    this.geoLocationProvider = geoLocationProvider;
  }

  @Override
  public PorterLatLongCallback get() {
    return lastLocationRepoMP(geoLocationProvider.get());
  }

  public static LastLocationRepoFactory create(Provider<LocationSource> geoLocationProvider) {
    return new LastLocationRepoFactory(geoLocationProvider);
  }

  /**
   * Static path for callers that already hold a LocationSource and need no Provider.
   */
  public static PorterLatLongCallback lastLocationRepoMP(LocationSource geoLocation) {
    return Preconditions.checkNotNullFromProvides(LocationModule.lastLocationRepoMP(geoLocation));
  }
}
