package com.zenrevan.android.customerapp.loggedin;

import installation.MapInstallationDetailsApiService;

import app.util3.HttpClientProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds MapInstallationDetailsApiService from an HttpClientProvider. Each get() resolves the
 * client provider again and calls the module again.
 */
public final class MapInstallationDetailsApiServiceFactory implements Factory<MapInstallationDetailsApiService> {
  public final Provider<HttpClientProvider> apiProvider;

  public MapInstallationDetailsApiServiceFactory(Provider<HttpClientProvider> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MapInstallationDetailsApiService get() {
    return provideMapInstallationDetailsApiService(apiProvider.get());
  }

  public static MapInstallationDetailsApiServiceFactory create(Provider<HttpClientProvider> apiProvider) {
    return new MapInstallationDetailsApiServiceFactory(apiProvider);
  }

  public static MapInstallationDetailsApiService provideMapInstallationDetailsApiService(
      HttpClientProvider apiProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideMapInstallationDetailsApiService(apiProvider));
  }
}
