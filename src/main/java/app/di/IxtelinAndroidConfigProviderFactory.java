/*
 * Supplies a NudgeClientConfigProvider built by AppModule.provideIxtelinAndroidConfigProvider from
 * an Android Context, a RemoteConfigRepository and a PropertiesListener. get() resolves the three
 * providers and forwards them to the static method, which calls the module and passes the result
 * through Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import android.content.Context;
import app.analytics.PropertiesListener;
import app.appupdate.RemoteConfigRepository;
import app.analytics16.NudgeClientConfigProvider;

public final class IxtelinAndroidConfigProviderFactory implements Factory<NudgeClientConfigProvider> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<RemoteConfigRepository> configProvider;

  /**
   * Third of the three providers; its PropertiesListener reaches the module's settings parameter.
   */
  public final Provider<PropertiesListener> settingsProvider;

  public IxtelinAndroidConfigProviderFactory(AppModule module, Provider<Context> contextProvider,
      Provider<RemoteConfigRepository> configProvider,
      Provider<PropertiesListener> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public NudgeClientConfigProvider get() {
    // Arguments are evaluated left to right, so the Context is fetched first and the
    // PropertiesListener last on every call.
    return provideIxtelinAndroidConfigProvider(module, contextProvider.get(), configProvider.get(), settingsProvider.get());
  }

  public static IxtelinAndroidConfigProviderFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<RemoteConfigRepository> configProvider,
      Provider<PropertiesListener> settingsProvider) {
    return new IxtelinAndroidConfigProviderFactory(module, contextProvider, configProvider, settingsProvider);

  }

  public static NudgeClientConfigProvider provideIxtelinAndroidConfigProvider(AppModule module,
      Context context, RemoteConfigRepository config, PropertiesListener settings) {
    return Preconditions.checkNotNullFromProvides(module.provideIxtelinAndroidConfigProvider(context, config, settings));
  }
}
