/*
 * Builds an AppConfigRepository on demand by taking a ConfigInteractor, a DeviceIdRepository, an
 * HttpClientProvider and an AppConfig from four providers and handing them to
 * ConfigBuilder.ConfigModule.provideAppConfigRepo. Callers either construct the factory or use
 * create, then call get. The static provideAppConfigRepo lets code that already holds the four
 * dependencies skip the providers.
 */
package app.di.factories3;

import app.config.repo.AppConfigRepository;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.state.DeviceIdRepository;
import app.util3.HttpClientProvider;

import com.zenrevan.android.customerapp.root.config.ConfigInteractor;

import in.porter.customerapp.shared.model.AppConfig;

public final class AppConfigRepoFactory implements Factory<AppConfigRepository> {
  public final Provider<ConfigInteractor> configInteractorProvider;

  public final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  public final Provider<HttpClientProvider> httpClientProviderProvider;

  public final Provider<AppConfig> appConfigProvider;

  public AppConfigRepoFactory(Provider<ConfigInteractor> configInteractorProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider, Provider<HttpClientProvider> httpClientProviderProvider,
      Provider<AppConfig> appConfigProvider) {
    this.configInteractorProvider = configInteractorProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.httpClientProviderProvider = httpClientProviderProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AppConfigRepository get() {
    // Each call asks all four providers again, so whether repeated calls share dependencies
    // depends on those providers; values are fetched in constructor order.
    return provideAppConfigRepo(configInteractorProvider.get(), deviceIdRepositoryProvider.get(), httpClientProviderProvider.get(), appConfigProvider.get());
  }

  public static AppConfigRepoFactory create(Provider<ConfigInteractor> configInteractorProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider, Provider<HttpClientProvider> httpClientProviderProvider,
      Provider<AppConfig> appConfigProvider) {
    return new AppConfigRepoFactory(configInteractorProvider, deviceIdRepositoryProvider, httpClientProviderProvider, appConfigProvider);
  }

  public static AppConfigRepository provideAppConfigRepo(ConfigInteractor interactor,
      DeviceIdRepository deviceIdRepository, HttpClientProvider httpClientProvider,
      AppConfig config) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is
    // returned; get delegates here, so both paths pass the same check.
    return Preconditions.checkNotNullFromProvides(ConfigBuilder.ConfigModule.provideAppConfigRepo(interactor, deviceIdRepository, httpClientProvider, config));
  }
}
