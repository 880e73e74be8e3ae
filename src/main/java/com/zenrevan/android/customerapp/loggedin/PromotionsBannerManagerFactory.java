/*
 * Builds a BannerAnimationStore from six inputs: ReadWritePrefs, a FileStorage of File, a
 * FetchAndSaveDataUseCase of File, a SuspendStringFetcher, a HomeBannerPromoGate and an
 * analytics10 AnalyticsTracker. get() resolves them in that order and hands them by position to
 * LoggedInModule.promotionsBannerManager. Nothing is cached. Several field names do not match
 * their types: homeBannerConfigProvider holds a gate and fileStoreProvider holds a fetch-and-save
 * use case. Rewire by type.
 */
package com.zenrevan.android.customerapp.loggedin;

import analytics10.AnalyticsTracker;
import app.banner2.BannerAnimationStore;
import app.files.FileStorage;
import app.files.download.FetchAndSaveDataUseCase;
import app.prefs4.ReadWritePrefs;
import app.promotions9.HomeBannerPromoGate;
import app.root.SuspendStringFetcher;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import java.io.File;

public final class PromotionsBannerManagerFactory implements Factory<BannerAnimationStore>  {
  public final Provider<ReadWritePrefs> promotionsConfigProvider;

  /**
   * Both file collaborators are parameterized on java.io.File, and the type argument must match
   * the module's parameter types for the delegation below to compile.
   */
  public final Provider<FileStorage<File>> fileCacheProvider;

  public final Provider<FetchAndSaveDataUseCase<File>> fileStoreProvider;

  public final Provider<SuspendStringFetcher> promotionsDataProvider;

  public final Provider<HomeBannerPromoGate> homeBannerConfigProvider;

  /**
   * This is analytics10.AnalyticsTracker, a different type from the analytics2 tracker that
   * AuthenticatedUrlBuilderFactory uses.
   */
  public final Provider<AnalyticsTracker> promotionsAnalyticsProvider;

  public PromotionsBannerManagerFactory(Provider<ReadWritePrefs> promotionsConfigProvider,
      Provider<FileStorage<File>> fileCacheProvider,
      Provider<FetchAndSaveDataUseCase<File>> fileStoreProvider,
      Provider<SuspendStringFetcher> promotionsDataProvider,
      Provider<HomeBannerPromoGate> homeBannerConfigProvider,
      Provider<AnalyticsTracker> promotionsAnalyticsProvider) {
    this.promotionsConfigProvider = promotionsConfigProvider;
    this.fileCacheProvider = fileCacheProvider;
    this.fileStoreProvider = fileStoreProvider;
    this.promotionsDataProvider = promotionsDataProvider;
    this.homeBannerConfigProvider = homeBannerConfigProvider;
    this.promotionsAnalyticsProvider = promotionsAnalyticsProvider;
  }

  @Override public BannerAnimationStore get() {
    // The six providers are read left to right; a failure in one skips the rest and the module
    // call.
    return promotionsBannerManager(promotionsConfigProvider.get(), fileCacheProvider.get(), fileStoreProvider.get(), promotionsDataProvider.get(), homeBannerConfigProvider.get(), promotionsAnalyticsProvider.get());
  }

  public static PromotionsBannerManagerFactory create(
      Provider<ReadWritePrefs> promotionsConfigProvider,
      Provider<FileStorage<File>> fileCacheProvider,
      Provider<FetchAndSaveDataUseCase<File>> fileStoreProvider,
      Provider<SuspendStringFetcher> promotionsDataProvider,
      Provider<HomeBannerPromoGate> homeBannerConfigProvider,
      Provider<AnalyticsTracker> promotionsAnalyticsProvider) {
    return new PromotionsBannerManagerFactory(promotionsConfigProvider, fileCacheProvider, fileStoreProvider, promotionsDataProvider, homeBannerConfigProvider, promotionsAnalyticsProvider);
  }

  public static BannerAnimationStore promotionsBannerManager(ReadWritePrefs promotionsConfig,
      FileStorage<File> fileCache, FetchAndSaveDataUseCase<File> fileStore,
      SuspendStringFetcher promotionsData, HomeBannerPromoGate homeBannerConfig,
      AnalyticsTracker promotionsAnalytics) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.promotionsBannerManager(promotionsConfig, fileCache, fileStore, promotionsData, homeBannerConfig, promotionsAnalytics));
  }
}
