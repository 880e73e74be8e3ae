/*
 * Wraps a CustomerCache into a CustomerCacheRepo through the module's customerCacheRepoImpl. Each
 * get() resolves the cache from its provider and returns the module's result after
 * Preconditions.checkNotNullFromProvides; whether the same repo comes back twice depends on the
 * module and the providers, not on this class.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.customer.cache.CustomerCache;
import app.state.CustomerCacheRepo;

public final class CustomerCacheRepoFactory implements Factory<CustomerCacheRepo> {
  public final AppModule module;

  public final Provider<CustomerCache> cacheInputProvider;

  public CustomerCacheRepoFactory(AppModule module,
      Provider<CustomerCache> cacheInputProvider) {
    this.module = module;
    this.cacheInputProvider = cacheInputProvider;
  }

  @Override
  public CustomerCacheRepo get() {
    return customerCacheRepoImpl(module, cacheInputProvider.get());
  }

  public static CustomerCacheRepoFactory create(AppModule module,
      Provider<CustomerCache> cacheInputProvider) {
    return new CustomerCacheRepoFactory(module, cacheInputProvider);
  }

  public static CustomerCacheRepo customerCacheRepoImpl(AppModule instance,
      CustomerCache cacheInput) {
    return Preconditions.checkNotNullFromProvides(instance.customerCacheRepoImpl(cacheInput));
  }
}
