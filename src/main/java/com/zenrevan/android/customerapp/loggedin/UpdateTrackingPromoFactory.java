/*
 * Supplies UpdateTrackingPromo from six collaborators: the PromoItemsUpdater, a PromotionDbRepo,
 * the DownloadPromoAssetJob, BuildValidPromotions, the PromotionsLruCleaner and the
 * RemoteConfigRepository. On each call, get resolves every provider and forwards the values in
 * constructor order to the static providesUpdateTrackingPromo, which delegates to LoggedInModule.
 * The factory keeps no state beyond its six providers.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.appupdate.RemoteConfigRepository;
import app.promo.PromoItemsUpdater;
import app.searchlocation.factory.PromotionDbRepo;
import app.searchlocation.factory.PromotionsLruCleaner;
import app.searchlocation.factory.UpdateTrackingPromo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import fenvator.BuildValidPromotions;
import promoasset.DownloadPromoAssetJob;

public final class UpdateTrackingPromoFactory implements Factory<UpdateTrackingPromo> {
  public final Provider<PromoItemsUpdater> trackingPromoRepoProvider;

  public final Provider<PromotionDbRepo> promoRepoProvider;

  /**
   * Yields the DownloadPromoAssetJob, the third argument.
   */
  public final Provider<DownloadPromoAssetJob> promoServiceProvider;

  /**
   * Yields BuildValidPromotions, the fourth argument.
   */
  public final Provider<BuildValidPromotions> promoTrackerProvider;

  /**
   * Yields the PromotionsLruCleaner, the fifth argument.
   */
  public final Provider<PromotionsLruCleaner> promoConfigProvider;

  /**
   * Yields the RemoteConfigRepository, passed last.
   */
  public final Provider<RemoteConfigRepository> analyticsProvider;

  public UpdateTrackingPromoFactory(
      Provider<PromoItemsUpdater> trackingPromoRepoProvider,
      Provider<PromotionDbRepo> promoRepoProvider,
      Provider<DownloadPromoAssetJob> promoServiceProvider,
      Provider<BuildValidPromotions> promoTrackerProvider,
      Provider<PromotionsLruCleaner> promoConfigProvider,
      Provider<RemoteConfigRepository> analyticsProvider) {
    this.trackingPromoRepoProvider = trackingPromoRepoProvider;
    this.promoRepoProvider = promoRepoProvider;
    this.promoServiceProvider = promoServiceProvider;
    this.promoTrackerProvider = promoTrackerProvider;
    this.promoConfigProvider = promoConfigProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UpdateTrackingPromo get() {
    // All six values are fetched before the module is called, so a provider that throws stops
    // construction before LoggedInModule runs.
    return providesUpdateTrackingPromo(trackingPromoRepoProvider.get(), promoRepoProvider.get(), promoServiceProvider.get(), promoTrackerProvider.get(), promoConfigProvider.get(), analyticsProvider.get());
  }

  public static UpdateTrackingPromoFactory create(
      Provider<PromoItemsUpdater> trackingPromoRepoProvider,
      Provider<PromotionDbRepo> promoRepoProvider,
      Provider<DownloadPromoAssetJob> promoServiceProvider,
      Provider<BuildValidPromotions> promoTrackerProvider,
      Provider<PromotionsLruCleaner> promoConfigProvider,
      Provider<RemoteConfigRepository> analyticsProvider) {
    return new UpdateTrackingPromoFactory(trackingPromoRepoProvider, promoRepoProvider, promoServiceProvider, promoTrackerProvider, promoConfigProvider, analyticsProvider);
  }

  /**
   * Direct entry for callers that already hold all six values; the argument order mirrors the
   * fields and must match the module method.
   */
  public static UpdateTrackingPromo providesUpdateTrackingPromo(
      PromoItemsUpdater trackingPromoRepo, PromotionDbRepo promoRepo,
      DownloadPromoAssetJob promoService,
      BuildValidPromotions promoTracker, PromotionsLruCleaner promoConfig,
      RemoteConfigRepository analytics) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.providesUpdateTrackingPromo(trackingPromoRepo, promoRepo, promoService, promoTracker, promoConfig, analytics));
  }
}
