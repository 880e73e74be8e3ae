/*
 * Produces an AdjustClientConfigProvider from the RemoteConfigRepository. get() resolves the
 * repository through its provider and forwards it, with the module, to the static
 * provideAdjustClientConfig, which calls the module and passes its result through
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import app.appupdate.RemoteConfigRepository;

import analytics.adjust2.AdjustClientConfigProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AdjustClientConfigFactory implements Factory<AdjustClientConfigProvider> {
  public final AppModule module;

  public final Provider<RemoteConfigRepository> remoteConfigRepoProvider;

  public AdjustClientConfigFactory(AppModule module,
      Provider<RemoteConfigRepository> remoteConfigRepoProvider) {
    this.module = module;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public AdjustClientConfigProvider get() {
    return provideAdjustClientConfig(module, remoteConfigRepoProvider.get());
  }

  /**
   * Same as calling the constructor: it only stores the module and provider, so nothing is
   * resolved until get().
   */
  public static AdjustClientConfigFactory create(AppModule module,
      Provider<RemoteConfigRepository> remoteConfigRepoProvider) {
    return new AdjustClientConfigFactory(module, remoteConfigRepoProvider);
  }

  public static AdjustClientConfigProvider provideAdjustClientConfig(AppModule instance,
      RemoteConfigRepository remoteConfigRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdjustClientConfig(remoteConfigRepo));
  }
}
