/*
 * Produces the screen's BaseViewProvider from the view and the parent's analytics2 tracker. It
 * delegates to the module's viewProvider method and rejects a null result. Each get() builds a new
 * instance, and the component memoizes it.
 */
package app.brivera.di;

import app.resources.BaseViewProvider;

import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.root.webview.brivera.view.BriveRaWebViewView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<BriveRaWebViewView> viewProvider;

  /**
   * Takes the raw analytics2 tracker. The component passes its unmemoized parent supplier here,
   * not the adapted analytics tracker.
   */
  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewProviderFactory(Provider<BriveRaWebViewView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewProviderFactory create(Provider<BriveRaWebViewView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewProviderFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(BriveRaWebViewView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(BriveRaWebViewBuilder.BriveRaWebViewModule.viewProvider(view, analyticsManager));
  }
}
