/*
 * Wraps ZenriNixTimeBuilder.ZenriNixTimeModule.viewProvider as a Factory. get resolves the view
 * and the analytics tracker, then passes both to the static viewProvider, which passes the
 * module's result through checkNotNullFromProvides.
 */
package checkout.driverassignmenttime.di;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.review.checkout.driverassignmenttime.ZenriNixTimeView;

/**
 * Creates the driver assignment time view provider through its module.
 */
public final class ZenriNixTimeViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<ZenriNixTimeView> view;

  /**
   * In ZenriNixTimeComponentImpl this is an AnalyticsManagerProvider, which queries the parent
   * only when get runs.
   */
  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ZenriNixTimeViewProviderFactory(Provider<ZenriNixTimeView> view,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.view = view;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // A new view provider is built on each get; the component wraps this factory in
    // DoubleCheck.provider for its viewProvider field.
    return viewProvider(view.get(), analyticsManagerProvider.get());
  }

  public static ZenriNixTimeViewProviderFactory create(
      Provider<ZenriNixTimeView> view,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ZenriNixTimeViewProviderFactory(view, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(ZenriNixTimeView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(ZenriNixTimeBuilder.ZenriNixTimeModule.viewProvider(view, analyticsManager));
  }
}
