/*
 * Builds the rate card's BaseViewProvider on each get() by reading the view and analytics tracker
 * providers and passing their values to RentalRateCardModule.viewProvider, whose result is
 * null-checked. The component wraps this factory in DoubleCheck and passes the result to the
 * router factory.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental.ratecard;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RentalRateCardViewFactory implements Factory<BaseViewProvider> {
  public final Provider<RentalRateCardView> view;

  public final Provider<AnalyticsTracker> analyticsManager;

  public RentalRateCardViewFactory(Provider<RentalRateCardView> view,
      Provider<AnalyticsTracker> analyticsManager) {
    this.view = view;
    this.analyticsManager = analyticsManager;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(view.get(), analyticsManager.get());
  }

  public static RentalRateCardViewFactory create(Provider<RentalRateCardView> view,
      Provider<AnalyticsTracker> analyticsManager) {
    return new RentalRateCardViewFactory(view, analyticsManager);
  }

  /**
   * Takes the view first and then the tracker, matching the module method's order.
   */
  public static BaseViewProvider viewProvider(RentalRateCardView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(RentalRateCardBuilder.RentalRateCardModule.viewProvider(view, analyticsManager));
  }
}
