/*
 * Supplies the HomeBannerPromoGate that LoggedInModule derives from a RemoteConfigRepository. The
 * same gate type is an input to the home banner config and promotions banner manager factories
 * here. Each get() builds the gate anew through the module instead of sharing one instance from
 * this class.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.appupdate.RemoteConfigRepository;
import app.promotions9.HomeBannerPromoGate;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class HomeScreenBannerPromotionGateFactory implements Factory<HomeBannerPromoGate>  {
  /**
   * Yields the RemoteConfigRepository the gate is built from; public, and final once set by the
   * constructor.
   */
  public final Provider<RemoteConfigRepository> promotionsFlagsProvider;

  public HomeScreenBannerPromotionGateFactory(
      Provider<RemoteConfigRepository> promotionsFlagsProvider) {
    this.promotionsFlagsProvider = promotionsFlagsProvider;
  }

  @Override public HomeBannerPromoGate get() {
    return providesCanUsePromotionPlatformForHomeScreenBanner(promotionsFlagsProvider.get());
  }

  public static HomeScreenBannerPromotionGateFactory create(
      Provider<RemoteConfigRepository> promotionsFlagsProvider) {
    return new HomeScreenBannerPromotionGateFactory(promotionsFlagsProvider);
  }

  public static HomeBannerPromoGate providesCanUsePromotionPlatformForHomeScreenBanner(
      RemoteConfigRepository promotionsFlags) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.providesCanUsePromotionPlatformForHomeScreenBanner(promotionsFlags));
  }
}
