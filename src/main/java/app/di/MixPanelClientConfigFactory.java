/*
 * Creates a ClientConfigProvider from a Context and an Enableable via
 * AppModule.providesMixPanelClientConfig; MixPanelEnableStatusFactory yields the same Enableable
 * type. get() resolves the context first and the enable status second, on every call. It then
 * returns the module result after Preconditions.checkNotNullFromProvides.
 */
package app.di;

import android.content.Context;

import analytics7.ClientConfigProvider;
import analytics.mixpanel.Enableable;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MixPanelClientConfigFactory implements Factory<ClientConfigProvider> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Enableable> enableStatusProvider;

  public MixPanelClientConfigFactory(AppModule module, Provider<Context> contextProvider,
      Provider<Enableable> enableStatusProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.enableStatusProvider = enableStatusProvider;
  }

  @Override
  public ClientConfigProvider get() {
    // Both lookups run again on each call, and no config is cached.
    return providesMixPanelClientConfig(module, contextProvider.get(), enableStatusProvider.get());
  }

  public static MixPanelClientConfigFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Enableable> enableStatusProvider) {
    return new MixPanelClientConfigFactory(module, contextProvider, enableStatusProvider);
  }

  public static ClientConfigProvider providesMixPanelClientConfig(AppModule instance,
      Context context, Enableable enableStatus) {
    return Preconditions.checkNotNullFromProvides(instance.providesMixPanelClientConfig(context, enableStatus));
  }
}
