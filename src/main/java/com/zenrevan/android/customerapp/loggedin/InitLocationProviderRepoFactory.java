/*
 * Supplies a LocationProvider built by LoggedInBuilder.LoggedInModule from a single
 * SuspendLocationUpdater. get() resolves the updater on each call and delegates to the static
 * builder method, which returns the module result through Preconditions.checkNotNullFromProvides.
 * create() wraps the provider and caches nothing, so every get() call goes back to the module.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.location5.LocationProvider;

import app.location5.SuspendLocationUpdater;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class InitLocationProviderRepoFactory implements Factory<LocationProvider> {
  public final Provider<SuspendLocationUpdater> suspendLocationUpdaterProvider;

  public InitLocationProviderRepoFactory(Provider<SuspendLocationUpdater> suspendLocationUpdaterProvider) {
    this.suspendLocationUpdaterProvider = suspendLocationUpdaterProvider;
  }

  @Override
  public LocationProvider get() {
    return initPorterLocationRepo(suspendLocationUpdaterProvider.get());
  }

  public static InitLocationProviderRepoFactory create(
      Provider<SuspendLocationUpdater> suspendLocationUpdaterProvider) {
    return new InitLocationProviderRepoFactory(suspendLocationUpdaterProvider);
  }

  public static LocationProvider initPorterLocationRepo(
      SuspendLocationUpdater suspendLocationUpdater) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.initPorterLocationRepo(suspendLocationUpdater));
  }
}
