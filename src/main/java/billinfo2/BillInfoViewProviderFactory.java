/*
 * Builds a BaseViewProvider from a BillInfoView and an AnalyticsTracker. get() resolves both
 * providers, view first, and passes them to the static viewProvider(). That method delegates to
 * BillInfoBuilderHelpers.viewProvider and runs checkNotNullFromProvides on the result.
 */
package billinfo2;

import com.zenrevan.android.customerapp.loggedin.review.billinfo.BillInfoView;

import app.resources.BaseViewProvider;

import analytics2.AnalyticsTracker;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class BillInfoViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<BillInfoView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public BillInfoViewProviderFactory(Provider<BillInfoView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // The tracker is fetched on every get(), so with AnalyticsManagerProvider each call asks the
    // parent again.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static BillInfoViewProviderFactory create(Provider<BillInfoView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new BillInfoViewProviderFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(BillInfoView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(BillInfoBuilder.BillInfoBuilderHelpers.viewProvider(view, analyticsManager));
  }
}
