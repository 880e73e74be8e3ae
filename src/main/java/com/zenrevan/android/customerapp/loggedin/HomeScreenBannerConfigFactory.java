/*
 * Supplies a HomeBannerConfigProvider from three inputs: a HomeBannerPromoGate (the type
 * HomeScreenBannerPromotionGateFactory produces), the AppConfigRepository and a CampaignFilter.
 * get() reads the three providers in that order and passes them to
 * LoggedInModule.providesGetHomeScreenBannerConfig. Nothing is kept between calls.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.config.repo.AppConfigRepository;
import app.promotions9.CampaignFilter;
import app.promotions9.HomeBannerConfigProvider;
import app.promotions9.HomeBannerPromoGate;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class HomeScreenBannerConfigFactory implements Factory<HomeBannerConfigProvider>  {
  private final Provider<HomeBannerPromoGate> homeBannerPromoGateProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<CampaignFilter> campaignFilterProvider;

  public HomeScreenBannerConfigFactory(Provider<HomeBannerPromoGate> homeBannerPromoGateProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CampaignFilter> campaignFilterProvider) {
    this.homeBannerPromoGateProvider = homeBannerPromoGateProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.campaignFilterProvider = campaignFilterProvider;
  }

  @Override public HomeBannerConfigProvider get() {
    return providesGetHomeScreenBannerConfig(homeBannerPromoGateProvider.get(), appConfigRepositoryProvider.get(), campaignFilterProvider.get());
  }

  /**
   * The parameter order gate, repository, filter matches the module method. All three types
   * differ, so a misordered call fails to compile.
   */
  public static HomeBannerConfigProvider providesGetHomeScreenBannerConfig(
      HomeBannerPromoGate homeBannerPromoGate, AppConfigRepository appConfigRepository,
      CampaignFilter campaignFilter) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.providesGetHomeScreenBannerConfig(homeBannerPromoGate, appConfigRepository, campaignFilter));
  }
}
