/*
 * Produces the lorderex BaseViewProvider from the view and the analytics tracker. Both providers
 * are resolved only when get is called, the construction itself is delegated to
 * LordeRexBuilder.LordeRexModule.viewProvider, and a null result is rejected.
 */
package app.lorderex;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.lorderex.LordeRexView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<LordeRexView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewProviderFactory(Provider<LordeRexView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // The view is resolved before the tracker, and a new BaseViewProvider is built on each call
    // unless the caller wraps this factory.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewProviderFactory create(Provider<LordeRexView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewProviderFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(LordeRexView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(LordeRexBuilder.LordeRexModule.viewProvider(view, analyticsManager));
  }
}
