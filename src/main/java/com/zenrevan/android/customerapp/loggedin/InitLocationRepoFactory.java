/*
 * Supplies a LocationStore built by LoggedInBuilder.LoggedInModule.initLocationRepo from one
 * LocationUpdater. get() resolves the updater and calls the static initLocationRepo, which returns
 * the module result through Preconditions.checkNotNullFromProvides. Nothing is cached, so each
 * get() calls the module again.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.location5.LocationStore;

import app.location5.LocationUpdater;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class InitLocationRepoFactory implements Factory<LocationStore> {
  public final Provider<LocationUpdater> locationSourceProvider;

  public InitLocationRepoFactory(Provider<LocationUpdater> locationSourceProvider) {
    this.locationSourceProvider = locationSourceProvider;
  }

  @Override
  public LocationStore get() {
    return initLocationRepo(locationSourceProvider.get());
  }

  public static InitLocationRepoFactory create(Provider<LocationUpdater> locationSourceProvider) {
    return new InitLocationRepoFactory(locationSourceProvider);
  }

  public static LocationStore initLocationRepo(LocationUpdater locationSourceProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.initLocationRepo(locationSourceProvider));
  }
}
