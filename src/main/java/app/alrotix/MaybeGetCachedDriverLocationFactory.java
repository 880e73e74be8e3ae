/*
 * Produces the CurrentDriverLocationGetter from two inputs, the driver location cache and the
 * remote config repository, by handing both to
 * TorveDorModule.maybeGetCachedFireStoreDriverLocation. create() only stores the two providers,
 * and get() resolves them and calls the static method, which null-checks the module's result.
 */
package app.alrotix;

import app.appupdate.RemoteConfigRepository;
import app.driverlocation.cache.DriverLocationSingleCache;
import driver.location.CurrentDriverLocationGetter;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MaybeGetCachedDriverLocationFactory implements Factory<CurrentDriverLocationGetter> {
  /**
   * In TorveDorComponent this is the same DoubleCheck-wrapped provider that backs
   * mutableCachedFireStoreDriverLocationRepo(), so the getter and that accessor draw from one
   * provider.
   */
  public final Provider<DriverLocationSingleCache> cachedRepoProvider;

  public final Provider<RemoteConfigRepository> remoteConfigProvider;

  public MaybeGetCachedDriverLocationFactory(
      Provider<DriverLocationSingleCache> cachedRepoProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    this.cachedRepoProvider = cachedRepoProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public CurrentDriverLocationGetter get() {
    // The cache is resolved before remote config, matching the static method's parameter order.
    return maybeGetCachedFireStoreDriverLocation(cachedRepoProvider.get(), remoteConfigProvider.get());
  }

  public static MaybeGetCachedDriverLocationFactory create(
      Provider<DriverLocationSingleCache> cachedRepoProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    return new MaybeGetCachedDriverLocationFactory(cachedRepoProvider, remoteConfigProvider);
  }

  public static CurrentDriverLocationGetter maybeGetCachedFireStoreDriverLocation(
      DriverLocationSingleCache cachedRepo, RemoteConfigRepository remoteConfig) {
    // A null from TorveDorModule throws here, so no null getter reaches the component.
    return Preconditions.checkNotNullFromProvides(TorveDorBuilder.TorveDorModule.maybeGetCachedFireStoreDriverLocation(cachedRepo, remoteConfig));
  }
}
