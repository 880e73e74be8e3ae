/*
 * Supplies the SplashPromoGate built by LoggedInModule.providesCanUsePromotionsPlatformForSplash
 * from a RemoteConfigRepository. The factory stores only the provider and resolves it on every
 * get().
 */
package com.zenrevan.android.customerapp.loggedin;

import app.appupdate.RemoteConfigRepository;
import app.promotions9.SplashPromoGate;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CanUsePromotionsPlatformForSplashFactory implements Factory<SplashPromoGate>  {
  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  public CanUsePromotionsPlatformForSplashFactory(
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override public SplashPromoGate get() {
    return providesCanUsePromotionsPlatformForSplash(remoteConfigProvider.get());
  }

  /**
   * Callers that already hold a RemoteConfigRepository can use this directly and skip the
   * provider.
   */
  public static SplashPromoGate providesCanUsePromotionsPlatformForSplash(
      RemoteConfigRepository remoteConfig) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.providesCanUsePromotionsPlatformForSplash(remoteConfig));
  }
}
