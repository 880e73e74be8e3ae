/*
 * Supplies a CachedDriverLocationGetter built from a DriverLocationCache. get resolves the cache
 * from its provider on every call and forwards it to the static builder, which delegates to
 * LoggedInModule.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import driver.location.CachedDriverLocationGetter;
import app.driverlocation.cache.DriverLocationCache;

public final class CachedDriverLocationFactory implements Factory<CachedDriverLocationGetter> {
  public final Provider<DriverLocationCache> locationRepoProvider;

  public CachedDriverLocationFactory(Provider<DriverLocationCache> a) {
    locationRepoProvider = a;
  }

  /**
   * A new provider lookup and a new module call happen on each get; nothing is cached here.
   */
  @Override
  public CachedDriverLocationGetter get() {
    return maybeGetCachedDriverLocation(
        locationRepoProvider.get());
  }

  public static CachedDriverLocationFactory create(
      Provider<DriverLocationCache> a) {
    return new CachedDriverLocationFactory(a);
  }

  /**
   * Callable without a factory instance when the cache is already at hand; the module result goes
   * through checkNotNullFromProvides.
   */
  public static CachedDriverLocationGetter maybeGetCachedDriverLocation(
      DriverLocationCache locationRepoProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.maybeGetCachedDriverLocation(locationRepoProvider));
  }
}
