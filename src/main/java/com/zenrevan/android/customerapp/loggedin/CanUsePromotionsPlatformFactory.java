/*
 * Supplies the PromoPlatformGate that LoggedInModule.providesCanUsePromotionsPlatform derives from
 * a RemoteConfigRepository. The FTUX, splash and home banner gate factories take the same input
 * type, but each calls its own module method, so each gate is built separately.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.appupdate.RemoteConfigRepository;
import app.promotions9.PromoPlatformGate;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CanUsePromotionsPlatformFactory implements Factory<PromoPlatformGate>  {
  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  public CanUsePromotionsPlatformFactory(Provider<RemoteConfigRepository> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override public PromoPlatformGate get() {
    return providesCanUsePromotionsPlatform(remoteConfigProvider.get());
  }

  public static PromoPlatformGate providesCanUsePromotionsPlatform(
      RemoteConfigRepository remoteConfig) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.providesCanUsePromotionsPlatform(remoteConfig));
  }
}
