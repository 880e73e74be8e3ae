package com.zenrevan.android.customerapp.loggedin;

import driverlocationcache.DriverLocationCache;

import driverlocation.DriverLocationSource;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds DriverLocationCache from a DriverLocationSource. No instance is kept, so each get()
 * resolves the source again and calls the module again.
 */
public final class UpdateCachedDriverLocationsFactory implements Factory<DriverLocationCache> {
  public final Provider<DriverLocationSource> driverLocationSourceProvider;

  public UpdateCachedDriverLocationsFactory(
      Provider<DriverLocationSource> driverLocationSourceProvider) {
    this.driverLocationSourceProvider = driverLocationSourceProvider;
  }

  @Override
  public DriverLocationCache get() {
    return updateCachedDriverLocations(driverLocationSourceProvider.get());
  }

  public static UpdateCachedDriverLocationsFactory create(
      Provider<DriverLocationSource> driverLocationSourceProvider) {
    return new UpdateCachedDriverLocationsFactory(driverLocationSourceProvider);
  }

  public static DriverLocationCache updateCachedDriverLocations(
      DriverLocationSource driverLocationSourceProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.updateCachedDriverLocations(driverLocationSourceProvider));
  }
}
