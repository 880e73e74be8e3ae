/*
 * Turns the home error container view and the analytics tracker into a BaseViewProvider. get
 * resolves both providers, and the static viewProvider method passes them to the builder module
 * and rejects a null result.
 */
package app.homeerror;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.booking.home.homeerrorcontainer.HomeErrorContainerView;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtectedMemberInFinalClass",
    "PointlessBooleanExpression",
    "NullableProblems"
})
public final class HomeErrorContainerViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<HomeErrorContainerView> viewSourceProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public HomeErrorContainerViewProviderFactory(
      Provider<HomeErrorContainerView> viewSourceProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewSourceProvider = viewSourceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Resolves the view first, then the tracker. In the component, the tracker provider calls the
    // parent's analyticsManager on each get.
    return viewProvider(viewSourceProvider.get(), analyticsManagerProvider.get());
  }

  public static HomeErrorContainerViewProviderFactory create(
      Provider<HomeErrorContainerView> viewSourceProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new HomeErrorContainerViewProviderFactory(viewSourceProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(HomeErrorContainerView viewSource,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(HomeErrorContainerBuilder.Module.viewProvider(viewSource, analyticsManager));
  }
}
