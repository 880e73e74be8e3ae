/*
 * Combines the screen's view and the parent's analytics tracker into a BaseViewProvider. get()
 * reads both providers and calls the static viewProvider(), which delegates to
 * BelreRixBuilder.Module.viewProvider and null-checks the result. Nothing is cached here; the
 * component wraps this factory in DoubleCheck.
 */
package app.belrerix.di;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.view.BelreRixView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ViewFactory implements Factory<BaseViewProvider> {
  public final Provider<BelreRixView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewFactory(
      Provider<BelreRixView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewFactory create(
      Provider<BelreRixView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewFactory(viewProvider, analyticsManagerProvider);
  }

  /**
   * Can be called with ready values, bypassing both providers. A null returned by the module is
   * rejected here.
   */
  public static BaseViewProvider viewProvider(BelreRixView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(BelreRixBuilder.Module.viewProvider(view, analyticsManager));
  }
}
