/*
 * Supplies the DriverLocationCache that CachedDriverLocationFactory takes as input, built from
 * ReadWritePrefs. get resolves the prefs provider on each call and forwards it to the static
 * builder, which delegates to LoggedInModule and checks the result with checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.prefs4.ReadWritePrefs;
import app.driverlocation.cache.DriverLocationCache;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MutableCachedDriverLocationsRepoFactory implements Factory<DriverLocationCache> {
  public final Provider<ReadWritePrefs> sharedRepoProvider;

  public MutableCachedDriverLocationsRepoFactory(Provider<ReadWritePrefs> a) {
    sharedRepoProvider = a;
  }

  @Override
  public DriverLocationCache get() {
    return mutableCachedDriverLocationsRepo(
        sharedRepoProvider.get());
  }

  /**
   * Returns a new factory bound to the given prefs provider.
   */
  public static MutableCachedDriverLocationsRepoFactory create(Provider<ReadWritePrefs> a) {
    return new MutableCachedDriverLocationsRepoFactory(a);
  }

  /**
   * Static form for callers that already have ReadWritePrefs.
   */
  public static DriverLocationCache mutableCachedDriverLocationsRepo(
      ReadWritePrefs sharedRepoProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.mutableCachedDriverLocationsRepo(sharedRepoProvider));
  }
}
