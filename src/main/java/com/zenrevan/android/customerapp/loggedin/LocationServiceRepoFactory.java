/*
 * Supplies a LocationServiceErrorRepo built by LoggedInBuilder.LoggedInModule.locationServiceRepo
 * from a LocationServiceErrorRepo2. get() resolves the source provider on each call and passes it
 * to the static locationServiceRepo, which returns the module result through
 * Preconditions.checkNotNullFromProvides. create() only wraps the provider and keeps nothing, so
 * two get() calls ask the module twice.
 */
package com.zenrevan.android.customerapp.loggedin;

import errorstate.LocationServiceErrorRepo;

import errorstate.LocationServiceErrorRepo2;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class LocationServiceRepoFactory implements Factory<LocationServiceErrorRepo> {
  public final Provider<LocationServiceErrorRepo2> locationServiceSourceProvider;

  public LocationServiceRepoFactory(
      Provider<LocationServiceErrorRepo2> locationServiceSourceProvider) {
    this.locationServiceSourceProvider = locationServiceSourceProvider;
  }

  @Override
  public LocationServiceErrorRepo get() {
    return locationServiceRepo(locationServiceSourceProvider.get());
  }

  public static LocationServiceRepoFactory create(
      Provider<LocationServiceErrorRepo2> locationServiceSourceProvider) {
    return new LocationServiceRepoFactory(locationServiceSourceProvider);
  }

  public static LocationServiceErrorRepo locationServiceRepo(
      LocationServiceErrorRepo2 locationServiceSourceProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.locationServiceRepo(locationServiceSourceProvider));
  }
}
