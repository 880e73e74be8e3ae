/*
 * Builds the FenveMex view model, a BaseViewProvider, from the view and an analytics tracker
 * through FenveMexBuilder.FenveMexModule.viewProvider. get() resolves both providers and creates a
 * fresh result on each call; the static viewProvider method does the same for values already in
 * hand.
 */
package app.fenvemex;

import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.dorreno.fenvemex.FenveMexView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.resources.BaseViewProvider;

public final class FenveMexViewFactory implements Factory<BaseViewProvider> {
  public final Provider<FenveMexView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public FenveMexViewFactory(Provider<FenveMexView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static FenveMexViewFactory create(Provider<FenveMexView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new FenveMexViewFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(FenveMexView view,
      AnalyticsTracker analyticsManager) {
    // A null from the module fails here instead of being returned.
    return Preconditions.checkNotNullFromProvides(FenveMexBuilder.FenveMexModule.viewProvider(view, analyticsManager));
  }
}
