/*
 * Turns a RemoteConfigRepository into an AppIntegrityConfigProvider through
 * AppModule.appIntegrityConfigProvider. get() resolves the repository on every call and defers to
 * the static method. That method returns the module result after
 * Preconditions.checkNotNullFromProvides. create() only calls the constructor.
 */
package app.di;

import app.appupdate.RemoteConfigRepository;
import integrity.AppIntegrityConfigProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AppIntegrityConfigProviderFactory implements Factory<AppIntegrityConfigProvider> {
  public final AppModule module;

  /**
   * This is the only input; MixPanelEnableStatusFactory and MoEngageManagerFactory also take a
   * RemoteConfigRepository.
   */
  public final Provider<RemoteConfigRepository> configInputProvider;

  public AppIntegrityConfigProviderFactory(AppModule module,
      Provider<RemoteConfigRepository> configInputProvider) {
    this.module = module;
    this.configInputProvider = configInputProvider;
  }

  @Override
  public AppIntegrityConfigProvider get() {
    return appIntegrityConfigProvider(module, configInputProvider.get());
  }

  public static AppIntegrityConfigProvider appIntegrityConfigProvider(AppModule instance,
      RemoteConfigRepository configInput) {
    return Preconditions.checkNotNullFromProvides(instance.appIntegrityConfigProvider(configInput));
  }

  public static AppIntegrityConfigProviderFactory create(AppModule module,
      Provider<RemoteConfigRepository> configInputProvider) {
    return new AppIntegrityConfigProviderFactory(module, configInputProvider);
  }
}
