/*
 * Supplies the CacheCleaner type by resolving a CacheCleanerImpl and handing it to
 * AppModule.cacheCleaner. Consumers therefore depend on CacheCleaner, and the module, not the
 * consumer, chooses how the CacheCleanerImpl becomes one.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.flush.CacheCleaner;
import app.flush.CacheCleanerImpl;

public final class CacheCleanerFactory implements Factory<CacheCleaner> {
  public final AppModule module;

  public final Provider<CacheCleanerImpl> cacheSourceProvider;

  public CacheCleanerFactory(AppModule module,
      Provider<CacheCleanerImpl> cacheSourceProvider) {
    this.module = module;
    this.cacheSourceProvider = cacheSourceProvider;
  }

  @Override
  public CacheCleaner get() {
    // A CacheCleanerImpl is requested from its provider each time get() runs; this class does not
    // reuse one.
    return cacheCleaner(module, cacheSourceProvider.get());
  }

  public static CacheCleanerFactory create(AppModule module,
      Provider<CacheCleanerImpl> cacheSourceProvider) {
    return new CacheCleanerFactory(module, cacheSourceProvider);
  }

  public static CacheCleaner cacheCleaner(AppModule module, CacheCleanerImpl cacheSource) {
    return Preconditions.checkNotNullFromProvides(module.cacheCleaner(cacheSource));
  }
}
