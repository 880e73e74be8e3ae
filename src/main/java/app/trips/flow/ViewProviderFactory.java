/*
 * Injection factory for the trips base view provider: it keeps providers for the view and an
 * analytics tracker, draws one of each on get(), and passes them to the trips module method, whose
 * result must not be null. A new base view provider is built per call unless the caller caches it.
 */
package app.trips.flow;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<TripsViewV2> viewProvider;

  public final Provider<AnalyticsTracker> analyticsProvider;

  public ViewProviderFactory(Provider<TripsViewV2> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsProvider.get());
  }

  public static ViewProviderFactory create(Provider<TripsViewV2> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new ViewProviderFactory(viewProvider, analyticsProvider);
  }

  public static BaseViewProvider viewProvider(TripsViewV2 view, AnalyticsTracker analytics) {
    return Preconditions.checkNotNullFromProvides(TripsBuilder.TripsModule.viewProvider(view, analytics));
  }
}
