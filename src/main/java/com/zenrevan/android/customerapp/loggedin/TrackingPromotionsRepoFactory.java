/*
 * Supplies the PromoItemsUpdater from the LoggedInInteractor: get resolves the interactor, and the
 * static providesTrackingPromotionsRepo asks LoggedInModule for the updater, returning it after
 * checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.promo.PromoItemsUpdater;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class TrackingPromotionsRepoFactory implements Factory<PromoItemsUpdater> {
  public final Provider<LoggedInInteractor> interactorProvider;

  public TrackingPromotionsRepoFactory(Provider<LoggedInInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PromoItemsUpdater get() {
    // A new interactor lookup happens on every call; the factory keeps nothing between calls.
    return providesTrackingPromotionsRepo(interactorProvider.get());
  }

  public static TrackingPromotionsRepoFactory create(Provider<LoggedInInteractor> interactorProvider
  ) {
    // Only wraps the provider; nothing is resolved here.
    return new TrackingPromotionsRepoFactory(interactorProvider);
  }

  public static PromoItemsUpdater providesTrackingPromotionsRepo(LoggedInInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.providesTrackingPromotionsRepo(interactor));
  }
}
