/*
 * Supplies a DriverLocationCacheUpdater by passing a DriverLocationCache to
 * LoggedInBuilder.LoggedInModule.updateCachedDriverLocations. The static method of the same name
 * returns the module result through Preconditions.checkNotNullFromProvides. get() feeds that
 * method the cache resolved from the provider, and create() only wraps the provider.
 */
package com.zenrevan.android.customerapp.loggedin;

import driver.location.DriverLocationCacheUpdater;

import app.driverlocation.cache.DriverLocationCache;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds the DriverLocationCacheUpdater over a DriverLocationCache. No instance is kept, so each get()
 * resolves the source again and calls the module again.
 */
public final class UpdateCachedDriverLocationsFactory implements Factory<DriverLocationCacheUpdater> {
  public final Provider<DriverLocationCache> driverLocationSourceProvider;

  public UpdateCachedDriverLocationsFactory(
      Provider<DriverLocationCache> driverLocationSourceProvider) {
    this.driverLocationSourceProvider = driverLocationSourceProvider;
  }

  @Override
  public DriverLocationCacheUpdater get() {
    return updateCachedDriverLocations(driverLocationSourceProvider.get());
  }

  public static UpdateCachedDriverLocationsFactory create(
      Provider<DriverLocationCache> driverLocationSourceProvider) {
    return new UpdateCachedDriverLocationsFactory(driverLocationSourceProvider);
  }

  /**
   * Because it takes the cache directly, callers that already hold one can build the updater
   * without a Provider.
   */
  public static DriverLocationCacheUpdater updateCachedDriverLocations(
      DriverLocationCache driverLocationSourceProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.updateCachedDriverLocations(driverLocationSourceProvider));
  }
}
