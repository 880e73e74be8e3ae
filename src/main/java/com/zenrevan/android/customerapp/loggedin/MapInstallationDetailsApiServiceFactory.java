/*
 * Supplies a MapInstallationDetailsService by passing an HttpClientProvider to
 * LoggedInBuilder.LoggedInModule.provideMapInstallationDetailsApiService. The static method of the
 * same name returns the module result through Preconditions.checkNotNullFromProvides. get() and
 * create() are thin wrappers around that method and the constructor.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.installation.MapInstallationDetailsService;

import app.util3.HttpClientProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds MapInstallationDetailsService from an HttpClientProvider. Each get() resolves the
 * client provider again and calls the module again.
 */
public final class MapInstallationDetailsApiServiceFactory implements Factory<MapInstallationDetailsService> {
  public final Provider<HttpClientProvider> apiProvider;

  public MapInstallationDetailsApiServiceFactory(Provider<HttpClientProvider> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MapInstallationDetailsService get() {
    return provideMapInstallationDetailsApiService(apiProvider.get());
  }

  public static MapInstallationDetailsApiServiceFactory create(Provider<HttpClientProvider> apiProvider) {
    return new MapInstallationDetailsApiServiceFactory(apiProvider);
  }

  /**
   * Callers that already hold an HttpClientProvider can call this directly and skip the Provider
   * layer.
   */
  public static MapInstallationDetailsService provideMapInstallationDetailsApiService(
      HttpClientProvider apiProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideMapInstallationDetailsApiService(apiProvider));
  }
}
