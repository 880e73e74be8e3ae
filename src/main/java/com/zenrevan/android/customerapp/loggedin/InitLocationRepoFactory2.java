/*
 * Supplies a LocationUpdater seeded with a PorterLocation. Each get() reads the location provider
 * once and hands the value, which may be null, to LoggedInModule.mutableInitLocationRepo.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.location5.LocationUpdater;
import com.zenrevan.android.customerapp.model.PorterLocation;

import org.jetbrains.annotations.Nullable;

public final class InitLocationRepoFactory2 implements Factory<LocationUpdater> {
  public final Provider<PorterLocation> locationProvider;

  public InitLocationRepoFactory2(Provider<PorterLocation> locationProvider) {
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationUpdater get() {
    return mutableInitLocationRepo(locationProvider.get());
  }

  public static InitLocationRepoFactory2 create(Provider<PorterLocation> locationProvider) {
    return new InitLocationRepoFactory2(locationProvider);
  }

  public static LocationUpdater mutableInitLocationRepo(@Nullable PorterLocation location) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.mutableInitLocationRepo(location));
  }
}
