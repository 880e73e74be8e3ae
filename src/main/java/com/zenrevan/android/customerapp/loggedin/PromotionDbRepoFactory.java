/*
 * Supplies a PromotionDbRepo built by LoggedInModule.providePromotionDbRepo from a PromotionStore
 * and a TimeSource. UpdateTrackingPromoForFtuxFactory takes this type among its inputs. Each get()
 * fetches both dependencies and rebuilds through the module.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.searchlocation.factory.PromotionDbRepo;
import app.time.TimeSource;
import fenvator.cache.PromotionStore;

public final class PromotionDbRepoFactory implements Factory<PromotionDbRepo> {
  public final Provider<PromotionStore> promotionDbProvider;

  /**
   * Holds the TimeSource provider, which supplies the second module argument.
   */
  public final Provider<TimeSource> promotionSourceProvider;

  public PromotionDbRepoFactory(Provider<PromotionStore> promotionDbProvider,
      Provider<TimeSource> promotionSourceProvider) {
    this.promotionDbProvider = promotionDbProvider;
    this.promotionSourceProvider = promotionSourceProvider;
  }

  @Override
  public PromotionDbRepo get() {
    // Store first, time source second, matching providePromotionDbRepo.
    return providePromotionDbRepo(promotionDbProvider.get(), promotionSourceProvider.get());
  }

  public static PromotionDbRepoFactory create(Provider<PromotionStore> promotionDbProvider,
      Provider<TimeSource> promotionSourceProvider) {
    return new PromotionDbRepoFactory(promotionDbProvider, promotionSourceProvider);
  }

  public static PromotionDbRepo providePromotionDbRepo(PromotionStore promotionDb,
      TimeSource promotionSource) {
    // The module's return value is routed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.providePromotionDbRepo(promotionDb, promotionSource));
  }
}
