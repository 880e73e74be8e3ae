/*
 * Produces the coupons BaseViewProvider: get() reads the view and the analytics tracker from their
 * providers and passes them to CouponsBuilder.CouponsModule.viewProvider, rejecting a null result.
 */
package coupons4;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.coupons.CouponsView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CouponsViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<CouponsView> couponsViewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public CouponsViewProviderFactory(Provider<CouponsView> couponsViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.couponsViewProvider = couponsViewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // The view is resolved before the tracker, so a failing tracker lookup happens after the view
    // has been read; neither value is kept between calls.
    return viewProvider(couponsViewProvider.get(), analyticsManagerProvider.get());
  }

  public static CouponsViewProviderFactory create(Provider<CouponsView> couponsViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new CouponsViewProviderFactory(couponsViewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(CouponsView couponsView,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(CouponsBuilder.CouponsModule.viewProvider(couponsView, analyticsManager));
  }
}
