/*
 * Supplies an AppLanguageRepository built by LoggedInModule.appLanguageService from an
 * HttpClientProvider. The provider is private and is read on every get(), with no caching here.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.language.AppLanguageRepository;
import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AppLanguageServiceFactory implements Factory<AppLanguageRepository>  {
  private final Provider<HttpClientProvider> myServicesApiProvider;

  public AppLanguageServiceFactory(Provider<HttpClientProvider> myServicesApiProvider) {
    this.myServicesApiProvider = myServicesApiProvider;
  }

  @Override public AppLanguageRepository get() {
    return appLanguageService(myServicesApiProvider.get());
  }

  /**
   * Static entry point for callers that already hold an HttpClientProvider and so skip the
   * provider lookup.
   */
  public static AppLanguageRepository appLanguageService(HttpClientProvider myServicesApi) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.appLanguageService(myServicesApi));
  }
}
