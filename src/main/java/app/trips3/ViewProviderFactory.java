/*
 * Creates the trips BaseViewProvider from the TripsView and an AnalyticsTracker. get() resolves
 * both providers and calls the static viewProvider(). That method delegates to
 * TripsBuilder.TripsModule.viewProvider and checks the result with
 * Preconditions.checkNotNullFromProvides.
 */
package app.trips3;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.torvedor.trips.TripsView;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<TripsView> viewSourceProvider;

  public final Provider<AnalyticsTracker> analyticsProvider;

  public ViewProviderFactory(Provider<TripsView> viewSourceProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.viewSourceProvider = viewSourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewSourceProvider.get(), analyticsProvider.get());
  }

  /**
   * In TripsComponent, the view provider wraps the builder's view, and the tracker provider reads
   * the parent's analyticsManager() on each call.
   */
  public static ViewProviderFactory create(Provider<TripsView> viewSourceProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new ViewProviderFactory(viewSourceProvider, analyticsProvider);
  }

  public static BaseViewProvider viewProvider(TripsView viewSource,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(TripsBuilder.TripsModule.viewProvider(viewSource, analyticsManager));
  }
}
