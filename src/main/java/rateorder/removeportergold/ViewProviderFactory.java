/*
 * Produces a BaseViewProvider by passing a RemovePorterGoldView and an AnalyticsTracker to
 * RemovePorterGoldModule.viewProvider, and rejects a null result. get reads both providers on
 * every call, so each call makes a new value unless the caller caches it, as the component does
 * with DoubleCheck.
 */
package rateorder.removeportergold;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.review.removeportergold.RemovePorterGoldView;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<RemovePorterGoldView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewProviderFactory(Provider<RemovePorterGoldView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // The view is read before the tracker. If the view provider throws, the tracker is never
    // requested.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewProviderFactory create(Provider<RemovePorterGoldView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewProviderFactory(viewProvider, analyticsManagerProvider);
  }

  /**
   * Static form for when both values are already at hand. The module, not this class, chooses the
   * BaseViewProvider that is returned.
   */
  public static BaseViewProvider viewProvider(RemovePorterGoldView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(RemovePorterGoldBuilder.RemovePorterGoldModule.viewProvider(view, analyticsManager));
  }
}
