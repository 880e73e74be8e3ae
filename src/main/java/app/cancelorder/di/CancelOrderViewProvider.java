/*
 * Supplies the BaseViewProvider by passing the cancel-order view and an AnalyticsTracker to
 * CancelOrderModule.viewProvider. Both providers are resolved anew on each get().
 */
package app.cancelorder.di;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.cancelorder.view.CancelOrderView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CancelOrderViewProvider implements Factory<BaseViewProvider> {
  public final Provider<CancelOrderView> viewProvider;

  /**
   * The component fills this with AnalyticsManagerProvider, which asks the parent component for
   * analyticsManager() on every call.
   */
  public final Provider<AnalyticsTracker> analyticsProvider;

  public CancelOrderViewProvider(Provider<CancelOrderView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsProvider.get());
  }

  public static CancelOrderViewProvider create(Provider<CancelOrderView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new CancelOrderViewProvider(viewProvider, analyticsProvider);
  }

  /**
   * Static form for callers that already hold the view and the tracker. The module's result is
   * null-checked before it is returned.
   */
  public static BaseViewProvider viewProvider(CancelOrderView view,
      AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(CancelOrderBuilder.CancelOrderModule.viewProvider(view, analyticsTracker));
  }
}
