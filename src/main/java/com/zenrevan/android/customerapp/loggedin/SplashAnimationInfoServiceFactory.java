package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import app.util3.HttpClientProvider;
import splash.info.SplashAnimationInfoService;

public final class SplashAnimationInfoServiceFactory implements Factory<SplashAnimationInfoService> {
  @Override
  public SplashAnimationInfoService get() {
    // No provider is held, so the HTTP client argument is always null here. Only the returned
    // service is null-checked.
    return provideSplashAnimationInfoService(null);
  }

  public static SplashAnimationInfoService provideSplashAnimationInfoService(
      HttpClientProvider httpClientProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideSplashAnimationInfoService(httpClientProvider));
  }
}
