/*
 * Builds the BaseViewProvider from the ReviewDetailView and an AnalyticsTracker through
 * ReviewDetailModule.viewProvider, resolving both providers on every get(), view first.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  /**
   * Supplies the ReviewDetailView passed as view.
   */
  public final Provider<ReviewDetailView> reviewViewProvider;
  /**
   * Supplies the AnalyticsTracker that viewProvider receives as tracker.
   */
  public final Provider<AnalyticsTracker> presenterProvider;

  @Override
  public BaseViewProvider get() {
    return viewProvider(reviewViewProvider.get(), presenterProvider.get());
  }

  public ViewProviderFactory(Provider<ReviewDetailView> reviewViewProvider,
      Provider<AnalyticsTracker> presenterProvider) {
    this.reviewViewProvider = reviewViewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static ViewProviderFactory create(Provider<ReviewDetailView> reviewViewProvider,
      Provider<AnalyticsTracker> presenterProvider) {
    return new ViewProviderFactory(reviewViewProvider, presenterProvider);
  }

  /**
   * Static path for callers holding both values; the result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static BaseViewProvider viewProvider(ReviewDetailView view, AnalyticsTracker tracker) {
    return Preconditions.checkNotNullFromProvides(ReviewDetailBuilder.ReviewDetailModule.viewProvider(view, tracker));
  }
}
