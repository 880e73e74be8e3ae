package com.zenrevan.android.customerapp.loggedin;

import app.config.repo.AppConfigRepository;
import app.rewards.repo.PorterRewardRepo;
import app.util3.HttpClientProvider;
import home.rewards.LegacyHomeRewardsBanner;
import home.rewards.NewHomeRewardsBanner;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds PorterRewardRepo through the module from five providers, all resolved again on every
 * get().
 */
public final class PorterRewardRepoFactory implements Factory<PorterRewardRepo> {
  public final Provider<HttpClientProvider> httpClientProvider;

  public final Provider<LoggedInInteractor> interactorProvider;

  public final Provider<LegacyHomeRewardsBanner> canShowRewardsBannerProvider;

  public final Provider<NewHomeRewardsBanner> canShowRewardsBannerOnNewHomeProvider;

  public final Provider<AppConfigRepository> appConfigRepoProvider;

  public PorterRewardRepoFactory(Provider<HttpClientProvider> httpClientProvider,
      Provider<LoggedInInteractor> interactorProvider,
      Provider<LegacyHomeRewardsBanner> canShowRewardsBannerProvider,
      Provider<NewHomeRewardsBanner> canShowRewardsBannerOnNewHomeProvider,
      Provider<AppConfigRepository> appConfigRepoProvider) {
    this.httpClientProvider = httpClientProvider;
    this.interactorProvider = interactorProvider;
    this.canShowRewardsBannerProvider = canShowRewardsBannerProvider;
    this.canShowRewardsBannerOnNewHomeProvider = canShowRewardsBannerOnNewHomeProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
  }

  @Override
  public PorterRewardRepo get() {
    return porterRewardRepo(httpClientProvider.get(), interactorProvider.get(), canShowRewardsBannerProvider.get(), canShowRewardsBannerOnNewHomeProvider.get(), appConfigRepoProvider.get());
  }

  public static PorterRewardRepoFactory create(Provider<HttpClientProvider> httpClientProvider,
      Provider<LoggedInInteractor> interactorProvider,
      Provider<LegacyHomeRewardsBanner> canShowRewardsBannerProvider,
      Provider<NewHomeRewardsBanner> canShowRewardsBannerOnNewHomeProvider,
      Provider<AppConfigRepository> appConfigRepoProvider) {
    return new PorterRewardRepoFactory(httpClientProvider, interactorProvider, canShowRewardsBannerProvider, canShowRewardsBannerOnNewHomeProvider, appConfigRepoProvider);
  }

  public static PorterRewardRepo porterRewardRepo(HttpClientProvider httpClient,
      LoggedInInteractor interactor, LegacyHomeRewardsBanner canShowRewardsBanner,
      NewHomeRewardsBanner canShowRewardsBannerOnNewHome, AppConfigRepository appConfigRepo) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.porterRewardRepo(httpClient, interactor, canShowRewardsBanner, canShowRewardsBannerOnNewHome, appConfigRepo));
  }
}
