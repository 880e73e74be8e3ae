/*
 * Builds the BaseViewProvider by passing the view and the analytics tracker to
 * UpdateOrderEldeNoModule.viewProvider and checking the result for null. The component supplies
 * the tracker through AnalyticsManagerProvider, which asks the parent each time, and feeds the
 * result to the router.
 */
package app.solroza;

import com.zenrevan.android.customerapp.loggedin.torvedor.updateorderapprovalbottomsheet.UpdateOrderEldeNoView;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ViewProvider
    implements Factory<BaseViewProvider> {
  public final Provider<UpdateOrderEldeNoView> view;

  public final Provider<AnalyticsTracker> analyticsManager;

  public ViewProvider(
      Provider<UpdateOrderEldeNoView> view, 
      Provider<AnalyticsTracker> analyticsManager) {
    this.view = view;
    this.analyticsManager = analyticsManager;
  }

  @Override
  public BaseViewProvider get() {
    // Each get resolves both providers again, the view first and then the tracker.
    return viewProvider(view.get(), analyticsManager.get());
  }

  public static ViewProvider create(
      Provider<UpdateOrderEldeNoView> view, 
      Provider<AnalyticsTracker> analyticsManager) {
    return new ViewProvider(view, analyticsManager);
  }

  public static BaseViewProvider viewProvider(
      UpdateOrderEldeNoView view, AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(UpdateOrderEldeNoBuilder.UpdateOrderEldeNoModule.viewProvider(view, analyticsManager));
  }
}
