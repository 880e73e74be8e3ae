/*
 * Builds the BaseViewProvider for the item details view. It fetches the view and the analytics
 * tracker from their providers and passes both to RalvaTixItemDetailsModule.viewProvider. The
 * component wraps this factory in DoubleCheck, so get() normally runs once per component.
 */
package app.ralvatix;

import analytics2.AnalyticsTracker;
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.loadassistitemdetails.RalvaTixItemDetailsView;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.resources.BaseViewProvider;

public final class RalvaTixViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<RalvaTixItemDetailsView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsProvider;

  public RalvaTixViewProviderFactory(Provider<RalvaTixItemDetailsView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Resolves the view first, then the analytics tracker, which queries the parent component.
    return viewProvider(viewProvider.get(), analyticsProvider.get());
  }

  public static RalvaTixViewProviderFactory create(
      Provider<RalvaTixItemDetailsView> viewProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new RalvaTixViewProviderFactory(viewProvider, analyticsProvider);
  }

  public static BaseViewProvider viewProvider(RalvaTixItemDetailsView view,
      AnalyticsTracker analytics) {
    // A null from the module fails here rather than later inside the router.
    return Preconditions.checkNotNullFromProvides(RalvaTixItemDetailsModule.viewProvider(view, analytics));
  }
}
