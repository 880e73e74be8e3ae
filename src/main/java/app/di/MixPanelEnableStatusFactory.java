/*
 * Derives an Enableable from the RemoteConfigRepository through
 * AppModule.providesMixPanelEnableStatus; MixPanelClientConfigFactory takes this type as input.
 * get() fetches the repository on every call and defers to the static method, which passes the
 * module result through Preconditions.checkNotNullFromProvides.
 */
package app.di;

import analytics.mixpanel.Enableable;
import app.appupdate.RemoteConfigRepository;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MixPanelEnableStatusFactory implements Factory<Enableable> {
  public final AppModule module;

  public final Provider<RemoteConfigRepository> configProvider;

  public MixPanelEnableStatusFactory(AppModule module,
      Provider<RemoteConfigRepository> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Enableable get() {
    return providesMixPanelEnableStatus(module, configProvider.get());
  }

  public static MixPanelEnableStatusFactory create(AppModule module,
      Provider<RemoteConfigRepository> configProvider) {
    return new MixPanelEnableStatusFactory(module, configProvider);
  }

  /**
   * Static, so a caller already holding a repository can skip the provider.
   */
  public static Enableable providesMixPanelEnableStatus(AppModule instance,
      RemoteConfigRepository config) {
    return Preconditions.checkNotNullFromProvides(instance.providesMixPanelEnableStatus(config));
  }
}
