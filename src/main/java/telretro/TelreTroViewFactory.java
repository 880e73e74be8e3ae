/*
 * Produces a BaseViewProvider. It reads the view and the analytics tracker from their providers on
 * each get and passes them to TelreTroModule.viewProvider, then checks the result with
 * checkNotNullFromProvides.
 */
package telretro;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.telretro.TelreTroView;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

public final class TelreTroViewFactory implements Factory<BaseViewProvider> {
  public final Provider<TelreTroView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public TelreTroViewFactory(
      Provider<TelreTroView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {  
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Nothing is stored between calls, so each get reads both providers and calls the module
    // again.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static TelreTroViewFactory create(
      Provider<TelreTroView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {  
    return new TelreTroViewFactory(viewProvider, analyticsManagerProvider);
  }

  /**
   * Static form for callers that already hold the view and the tracker; the view comes first, then
   * the tracker.
   */
  public static BaseViewProvider viewProvider(TelreTroView view, AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(TelreTroBuilder.TelreTroModule.viewProvider(view, analyticsManager));
  }
}
