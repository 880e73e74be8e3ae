/*
 * Supplies an AdjustFilterProvider, built by AppModule.provideMixPanelAllowedEvents from the
 * remote config repository that get() resolves through its provider.
 */
package app.di;

import app.appupdate.RemoteConfigRepository;

import analytics14.AdjustFilterProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Go by the type parameter: this factory yields AdjustFilterProvider instances.
 */
public final class MixPanelAllowedEventsFactory implements Factory<AdjustFilterProvider> {
  public final AppModule module;

  public final Provider<RemoteConfigRepository> remoteConfigRepoProvider;

  public MixPanelAllowedEventsFactory(AppModule module,
      Provider<RemoteConfigRepository> remoteConfigRepoProvider) {
    this.module = module;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public AdjustFilterProvider get() {
    return provideMixPanelAllowedEvents(module, remoteConfigRepoProvider.get());
  }

  public static MixPanelAllowedEventsFactory create(AppModule module,
      Provider<RemoteConfigRepository> remoteConfigRepoProvider) {
    return new MixPanelAllowedEventsFactory(module, remoteConfigRepoProvider);
  }

  public static AdjustFilterProvider provideMixPanelAllowedEvents(AppModule instance,
      RemoteConfigRepository remoteConfigRepo) {
    // The repository is the module's only input here. The module's return value goes through
    // Preconditions.checkNotNullFromProvides before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMixPanelAllowedEvents(remoteConfigRepo));
  }
}
