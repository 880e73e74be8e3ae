/*
 * Supplies a SplashAnimationInfoService built by LoggedInModule.provideSplashAnimationInfoService
 * from the HttpClientProvider. Each get() fetches the client provider and delegates to the static
 * method.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.util3.HttpClientProvider;
import splash.info.SplashAnimationInfoService;

public final class SplashAnimationInfoServiceFactory implements Factory<SplashAnimationInfoService> {
  public final Provider<HttpClientProvider> httpClientProviderProvider;

  /**
   * Only stores the provider; it is not called until get().
   */
  public SplashAnimationInfoServiceFactory(Provider<HttpClientProvider> httpClientProviderProvider) {
    this.httpClientProviderProvider = httpClientProviderProvider;
  }

  @Override
  public SplashAnimationInfoService get() {
    return provideSplashAnimationInfoService(httpClientProviderProvider.get());
  }

  public static SplashAnimationInfoService provideSplashAnimationInfoService(
      HttpClientProvider httpClientProvider) {
    // The module's result is routed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideSplashAnimationInfoService(httpClientProvider));
  }
}
