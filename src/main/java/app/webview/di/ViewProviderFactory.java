/*
 * Turns the web view screen's view and the analytics tracker into a BaseViewProvider. get resolves
 * both providers, and the static viewProvider method passes them to the web view module, rejecting
 * a null result.
 */
package app.webview.di;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.porterWebView.PorterWebViewView;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtectedMemberInFinalClass",
    "PointlessBooleanExpression",
    "NullableProblems"
})
public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<PorterWebViewView> viewSourceProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewProviderFactory(Provider<PorterWebViewView> viewSourceProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewSourceProvider = viewSourceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // In the component, the view comes from an InstanceFactory around the builder's view. The
    // tracker comes from the parent's analyticsManager through an adapter and is resolved on each
    // get.
    return viewProvider(viewSourceProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewProviderFactory create(Provider<PorterWebViewView> viewSourceProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewProviderFactory(viewSourceProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(PorterWebViewView viewSource,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(PorterWebViewBuilder.PorterWebViewModule.viewProvider(viewSource, analyticsManager));
  }
}
