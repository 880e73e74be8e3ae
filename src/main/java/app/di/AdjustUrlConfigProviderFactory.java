/*
 * Turns an AdjustTrustConfig into an AdjustConfigProvider through
 * AppModule.provideAdjustUrlConfigProvider, resolving the trust config again on each get().
 * AdjustSdkClientFactory accepts a provider of this same result type and defers it through
 * DoubleCheck.lazy.
 */
package app.di;

import analytics.adjust.AdjustTrustConfig;
import analytics.adjust2.AdjustConfigProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AdjustUrlConfigProviderFactory implements Factory<AdjustConfigProvider> {
  public final AppModule module;

  public final Provider<AdjustTrustConfig> configSourceProvider;

  public AdjustUrlConfigProviderFactory(AppModule module,
      Provider<AdjustTrustConfig> configSourceProvider) {
    this.module = module;
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public AdjustConfigProvider get() {
    // No instance is cached here; two calls return whatever the module method returns on each of
    // them.
    return provideAdjustUrlConfigProvider(module, configSourceProvider.get());
  }

  public static AdjustUrlConfigProviderFactory create(AppModule module,
      Provider<AdjustTrustConfig> configSourceProvider) {
    return new AdjustUrlConfigProviderFactory(module, configSourceProvider);
  }

  public static AdjustConfigProvider provideAdjustUrlConfigProvider(AppModule instance,
      AdjustTrustConfig configSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdjustUrlConfigProvider(configSource));
  }
}
