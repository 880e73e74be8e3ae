/*
 * Supplies a SuspendLocationUpdater seeded with a PorterLocation. get() reads a possibly null
 * location from its provider and passes it to LoggedInModule.mutableInitPorterLocationRepo via the
 * static method.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.location5.SuspendLocationUpdater;
import com.zenrevan.android.customerapp.model.PorterLocation;

import org.jetbrains.annotations.Nullable;

public final class InitSuspendLocationRepoFactory implements Factory<SuspendLocationUpdater> {
  /**
   * Read once per get(), so each built updater starts from whatever location the provider holds at
   * that moment.
   */
  public final Provider<PorterLocation> locationProvider;

  public InitSuspendLocationRepoFactory(Provider<PorterLocation> locationProvider) {
    this.locationProvider = locationProvider;
  }

  @Override
  public SuspendLocationUpdater get() {
    return mutableInitPorterLocationRepo(locationProvider.get());
  }

  public static InitSuspendLocationRepoFactory create(Provider<PorterLocation> locationProvider) {
    return new InitSuspendLocationRepoFactory(locationProvider);
  }

  public static SuspendLocationUpdater mutableInitPorterLocationRepo(
      @Nullable PorterLocation location) {
    // The input is not checked here, as its @Nullable annotation allows null. The module's return
    // value is what passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.mutableInitPorterLocationRepo(location));
  }
}
