/*
 * Produces the home screen's BaseViewProvider. It reads the home view and the analytics tracker
 * from their providers and passes both to HomeModule.viewProvider, rejecting a null result.
 * Instances are not cached here; DaggerHomeComponent wraps the factory in DoubleCheck, so the view
 * provider is created once and shared with the router.
 */
package home;

import com.zenrevan.android.customerapp.loggedin.booking.home.HomeView;

import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<HomeView> homeViewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewProviderFactory(Provider<HomeView> homeViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.homeViewProvider = homeViewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Both providers are read on every call. In DaggerHomeComponent the view is a constant, and
    // the tracker is fetched fresh from the parent.
    return viewProvider(homeViewProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewProviderFactory create(Provider<HomeView> homeViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewProviderFactory(homeViewProvider, analyticsManagerProvider);
  }

  // checkNotNullFromProvides fails if HomeModule.viewProvider returns null, so callers never
  // receive a null view provider.
  public static BaseViewProvider viewProvider(HomeView homeView, AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(HomeBuilder.HomeModule.viewProvider(homeView, analyticsManager));
  }
}
