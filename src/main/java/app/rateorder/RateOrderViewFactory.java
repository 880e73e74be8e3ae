/*
 * Turns a RateOrderView and an AnalyticsTracker into a BaseViewProvider. get() reads both
 * providers and calls the static viewProvider(), which delegates to RateOrderModule.viewProvider
 * and checks the result. A new value is produced on each get(), and the component wraps this
 * factory in DoubleCheck.
 */
package app.rateorder;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.rateorder.RateOrderView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RateOrderViewFactory implements Factory<BaseViewProvider> {
  public final Provider<RateOrderView> rateOrderViewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public RateOrderViewFactory(Provider<RateOrderView> rateOrderViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.rateOrderViewProvider = rateOrderViewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(rateOrderViewProvider.get(), analyticsManagerProvider.get());
  }

  public static RateOrderViewFactory create(Provider<RateOrderView> rateOrderViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new RateOrderViewFactory(rateOrderViewProvider, analyticsManagerProvider);
  }

  /**
   * Can be called directly with ready values. The view is passed before the tracker, matching the
   * module method.
   */
  public static BaseViewProvider viewProvider(RateOrderView rateOrderView,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(RateOrderBuilder.RateOrderModule.viewProvider(rateOrderView, analyticsManager));
  }
}
