/*
 * Resolves a RemoteConfigRepository on each get() and lets AppModule.eldaLioDataConfig turn it
 * into the returned config, checked by Preconditions.checkNotNullFromProvides. Because the
 * repository is fetched per call, a fresh module call follows each request; nothing is cached in
 * this class.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.appupdate.RemoteConfigRepository;
import app.tracking6.EldaLioDataConfig;

/**
 * Derives EldaLioDataConfig from the RemoteConfigRepository by way of the module.
 */
public final class EldaLioDataConfigFactory implements Factory<EldaLioDataConfig> {
  public final AppModule module;

  public final Provider<RemoteConfigRepository> configProvider;

  public EldaLioDataConfigFactory(AppModule module,
      Provider<RemoteConfigRepository> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public EldaLioDataConfig get() {
    return eldaLioDataConfig(module, configProvider.get());
  }

  public static EldaLioDataConfigFactory create(AppModule module,
      Provider<RemoteConfigRepository> configProvider) {
    return new EldaLioDataConfigFactory(module, configProvider);
  }

  /**
   * Callers that already hold a RemoteConfigRepository can call this directly and skip the
   * provider.
   */
  public static EldaLioDataConfig eldaLioDataConfig(AppModule module,
      RemoteConfigRepository config) {
    return Preconditions.checkNotNullFromProvides(module.eldaLioDataConfig(config));
  }
}
