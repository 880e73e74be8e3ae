/*
 * Builds the GeoRegionChecker for the dependency graph from a LocationMatcher and a
 * ConfigRepository, leaving the construction to ConfirmationModule.refreshGeoRegionWithResult.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import georegion.ConfigRepository;

import app.booking.georegion.LocationMatcher;

import georegion3.GeoRegionChecker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshGeoRegionWithResultFactory implements Factory<GeoRegionChecker> {
  // The field names do not follow the types: geoRegionServiceProvider yields a LocationMatcher and
  // geoRegionRequestProvider yields a ConfigRepository, and the module method takes them in that
  // order.
  public final Provider<LocationMatcher> geoRegionServiceProvider;

  public final Provider<ConfigRepository> geoRegionRequestProvider;

  public RefreshGeoRegionWithResultFactory(Provider<LocationMatcher> geoRegionServiceProvider,
      Provider<ConfigRepository> geoRegionRequestProvider) {
    this.geoRegionServiceProvider = geoRegionServiceProvider;
    this.geoRegionRequestProvider = geoRegionRequestProvider;
  }

  // Resolves both providers on each call with no caching here, so a new checker may come back each
  // time unless the module or the providers reuse one.
  @Override
  public GeoRegionChecker get() {
    return refreshGeoRegionWithResult(geoRegionServiceProvider.get(), geoRegionRequestProvider.get());
  }

  public static RefreshGeoRegionWithResultFactory create(
      Provider<LocationMatcher> geoRegionServiceProvider,
      Provider<ConfigRepository> geoRegionRequestProvider) {
    return new RefreshGeoRegionWithResultFactory(geoRegionServiceProvider, geoRegionRequestProvider);
  }

  public static GeoRegionChecker refreshGeoRegionWithResult(LocationMatcher geoRegionService,
      ConfigRepository geoRegionRequest) {
    return Preconditions.checkNotNullFromProvides(ConfirmationBuilder.ConfirmationModule.refreshGeoRegionWithResult(geoRegionService, geoRegionRequest));
  }
}
