/*
 * Builds the cache-clearing use case from keyed preferences, the feature config store, the geo
 * region source and a coroutine scope. These go in that order to
 * RootBuilder.RootModule.clearCache, and a null result throws. Each get() resolves all four
 * providers afresh and creates a new use case, since this class does no caching.
 */
package app.root2;

import app.featureconfig.FeatureConfigStore;

import app.geo.region.GeoRegionSource;

import app.loggedin.usecases.CacheClearUseCase;

import app.prefs4.ReadWriteKeyedPrefs;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ClearCacheFactory implements Factory<CacheClearUseCase> {
  /**
   * Despite its name, this supplies the read-write keyed preferences, which go first in the module
   * call.
   */
  public final Provider<ReadWriteKeyedPrefs> cacheProvider;

  public final Provider<FeatureConfigStore> cacheConfigProvider;

  /**
   * Supplies the GeoRegionSource, third in the module call.
   */
  public final Provider<GeoRegionSource> dataSourceProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public ClearCacheFactory(Provider<ReadWriteKeyedPrefs> cacheProvider,
      Provider<FeatureConfigStore> cacheConfigProvider,
      Provider<GeoRegionSource> dataSourceProvider, Provider<CoroutineScope> scopeProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheConfigProvider = cacheConfigProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CacheClearUseCase get() {
    return clearCache(cacheProvider.get(), cacheConfigProvider.get(), dataSourceProvider.get(), scopeProvider.get());
  }

  /**
   * Usable directly when all four objects are at hand. The module's result is still null-checked.
   */
  public static CacheClearUseCase clearCache(ReadWriteKeyedPrefs cache,
      FeatureConfigStore cacheConfig, GeoRegionSource dataSource, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.clearCache(cache, cacheConfig, dataSource, scope));
  }

  public static ClearCacheFactory create(Provider<ReadWriteKeyedPrefs> cacheProvider,
      Provider<FeatureConfigStore> cacheConfigProvider,
      Provider<GeoRegionSource> dataSourceProvider, Provider<CoroutineScope> scopeProvider) {
    return new ClearCacheFactory(cacheProvider, cacheConfigProvider, dataSourceProvider, scopeProvider);
  }
}
