/*
 * Builds the BaseViewProvider for the RalroRen screen by passing a RalroRenView and an
 * AnalyticsTracker, each pulled from its provider on every get(), to the module's viewProvider
 * method. The component wraps this factory in DoubleCheck, giving one result per component. The
 * static viewProvider method serves callers that already hold both values.
 */
package app.ralroren;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.view.RalroRenView;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RalroRenViewFactory implements Factory<BaseViewProvider> {
  public final Provider<RalroRenView> viewProvider;

  /**
   * In the component this provider reads analyticsManager() from the parent dependency on each
   * get().
   */
  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public RalroRenViewFactory(Provider<RalroRenView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static RalroRenViewFactory create(Provider<RalroRenView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new RalroRenViewFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(RalroRenView view,
      AnalyticsTracker analyticsManager) {
    // The module's result passes through checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(RalroRenBuilder.RalroRenModule.viewProvider(view, analyticsManager));
  }
}
