/*
 * Produces the trip-info BaseViewProvider by reading the TripInfoView and AnalyticsTracker from
 * their providers and passing both to the module's viewProvider method, whose result must not be
 * null.
 */
package app.tripinfo;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.tripinfo.TripInfoView;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<TripInfoView> tripInfoViewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewProviderFactory(Provider<TripInfoView> tripInfoViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.tripInfoViewProvider = tripInfoViewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Both providers are read on every call; in the trip-info component, this factory sits behind
    // a DoubleCheck provider.
    return viewProvider(tripInfoViewProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewProviderFactory create(Provider<TripInfoView> tripInfoViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewProviderFactory(tripInfoViewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(TripInfoView tripInfoView,
      AnalyticsTracker analyticsManager) {
    // A null from the module fails here rather than reaching RouterFactory as the router's view
    // provider.
    return Preconditions.checkNotNullFromProvides(TripInfoBuilder.TripInfoModule.viewProvider(tripInfoView, analyticsManager));
  }
}
