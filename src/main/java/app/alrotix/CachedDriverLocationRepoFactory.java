/*
 * Supplies the TorveDor DriverLocationSingleCache by passing the logged-in prefs from its provider
 * to TorveDorModule.mutableCachedFireStoreDriverLocationRepo. get() resolves the prefs and
 * delegates to the static method, so a cache can also be built directly from prefs without a
 * factory instance.
 */
package app.alrotix;

import app.driverlocation.cache.DriverLocationSingleCache;
import app.prefs4.ReadWritePrefs;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CachedDriverLocationRepoFactory implements Factory<DriverLocationSingleCache> {
  public final Provider<ReadWritePrefs> loggedInPrefsProvider;

  public CachedDriverLocationRepoFactory(Provider<ReadWritePrefs> loggedInPrefsProvider) {
    this.loggedInPrefsProvider = loggedInPrefsProvider;
  }

  @Override
  public DriverLocationSingleCache get() {
    // The prefs are read here at call time, never in the constructor, so the provider is queried
    // only when a cache is requested.
    return mutableCachedFireStoreDriverLocationRepo(loggedInPrefsProvider.get());
  }

  public static CachedDriverLocationRepoFactory create(
      Provider<ReadWritePrefs> loggedInPrefsProvider) {
    return new CachedDriverLocationRepoFactory(loggedInPrefsProvider);
  }

  public static DriverLocationSingleCache mutableCachedFireStoreDriverLocationRepo(
      ReadWritePrefs loggedInPrefs) {
    // A null cache returned by TorveDorModule throws here.
    return Preconditions.checkNotNullFromProvides(TorveDorBuilder.TorveDorModule.mutableCachedFireStoreDriverLocationRepo(loggedInPrefs));
  }
}
