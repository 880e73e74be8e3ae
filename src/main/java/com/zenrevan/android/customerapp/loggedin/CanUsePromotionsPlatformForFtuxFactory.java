/*
 * Supplies the FtuxPromoGate built by LoggedInModule.providesCanUsePromotionsPlatformForFTUX from
 * remote config. get() reads the private provider each time and keeps no gate, so the gate is
 * always built from whatever repository the provider returns at call time.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.appupdate.RemoteConfigRepository;
import app.promotions9.FtuxPromoGate;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CanUsePromotionsPlatformForFtuxFactory implements Factory<FtuxPromoGate>  {
  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  public CanUsePromotionsPlatformForFtuxFactory(
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override public FtuxPromoGate get() {
    return providesCanUsePromotionsPlatformForFTUX(remoteConfigProvider.get());
  }

  public static FtuxPromoGate providesCanUsePromotionsPlatformForFTUX(
      RemoteConfigRepository remoteConfig) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.providesCanUsePromotionsPlatformForFTUX(remoteConfig));
  }
}
