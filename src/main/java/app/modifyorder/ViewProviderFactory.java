/*
 * Adapts ModifyOrderModule.viewProvider into a Factory that builds a BaseViewProvider from the
 * modify-order view and an analytics tracker. get() resolves both providers on every call, and the
 * component scopes the result so it happens once.
 */
package app.modifyorder;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.modifyorder.view.ModifyOrderView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<ModifyOrderView> modifyOrderViewProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ViewProviderFactory(Provider<ModifyOrderView> modifyOrderViewProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.modifyOrderViewProvider = modifyOrderViewProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // The view is resolved before the tracker, so the parent's analyticsManager() is called only
    // after the view is available.
    return viewProvider(modifyOrderViewProvider.get(), analyticsTrackerProvider.get());
  }

  public static ViewProviderFactory create(Provider<ModifyOrderView> modifyOrderViewProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ViewProviderFactory(modifyOrderViewProvider, analyticsTrackerProvider);
  }

  /**
   * A null result from the module throws through checkNotNullFromProvides.
   */
  public static BaseViewProvider viewProvider(ModifyOrderView view, AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(ModifyOrderBuilder.ModifyOrderModule.viewProvider(view, analyticsTracker));
  }
}
