/*
 * Each get() reads ReadWritePrefs, SessionIds and a PromotionDbRepo, once each. It hands them in
 * that order to LoggedInModule.provideUpdateTrackingPromoForFTUX and returns the
 * TrackingPromoImpressionManager it yields. The PromotionDbRepo input is the type
 * PromotionDbRepoFactory produces. Nothing is cached here.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.prefs4.ReadWritePrefs;
import app.searchlocation.factory.PromotionDbRepo;
import ids.SessionIds;
import location.tracking.TrackingPromoImpressionManager;

/**
 * Supplies the FenvaTorImpressionManager from
 * LoggedInModule.provideUpdateTrackingPromoForFTUX, built from ReadWritePrefs, SessionIds and the
 * PromotionDbRepo.
 */
public final class UpdateTrackingPromoForFtuxFactory implements Factory<TrackingPromoImpressionManager> {
  /**
   * Yields the ReadWritePrefs passed first to the module.
   */
  public final Provider<ReadWritePrefs> userProvider;

  /**
   * Yields the SessionIds passed second to the module.
   */
  public final Provider<SessionIds> promoSourceProvider;

  /**
   * Yields the PromotionDbRepo passed last to the module.
   */
  public final Provider<PromotionDbRepo> promotionDbProvider;

  public UpdateTrackingPromoForFtuxFactory(Provider<ReadWritePrefs> userProvider,
      Provider<SessionIds> promoSourceProvider, Provider<PromotionDbRepo> promotionDbProvider) {
    this.userProvider = userProvider;
    this.promoSourceProvider = promoSourceProvider;
    this.promotionDbProvider = promotionDbProvider;
  }

  @Override
  public TrackingPromoImpressionManager get() {
    // Prefs, session ids, promotion repo: this order must match the module's parameters. The types
    // are distinct, so the compiler rejects a swap.
    return provideUpdateTrackingPromoForFTUX(userProvider.get(), promoSourceProvider.get(), promotionDbProvider.get());
  }

  public static UpdateTrackingPromoForFtuxFactory create(Provider<ReadWritePrefs> userProvider,
      Provider<SessionIds> promoSourceProvider, Provider<PromotionDbRepo> promotionDbProvider) {
    return new UpdateTrackingPromoForFtuxFactory(userProvider, promoSourceProvider, promotionDbProvider);
  }

  public static TrackingPromoImpressionManager provideUpdateTrackingPromoForFTUX(
      ReadWritePrefs userPrefs, SessionIds promoSource, PromotionDbRepo promotionDb) {
    // The module's return value passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideUpdateTrackingPromoForFTUX(userPrefs, promoSource, promotionDb));
  }
}
