/*
 * Produces the BaseViewProvider for the TorraNia screen by reading the view and analytics tracker
 * from two providers. It passes them to TorraNiaBuilder.RouterFactory.viewProvider. Each get()
 * asks both providers again; TorraNiaComponent wraps this factory in DoubleCheck.
 */
package app.torrania;

import app.resources.AppResources;

import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.torrania.TorraNiaView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ViewProviderFactory implements Factory<app.resources.BaseViewProvider> {
  public final Provider<TorraNiaView> torraNiaViewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewProviderFactory(Provider<TorraNiaView> torraNiaViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.torraNiaViewProvider = torraNiaViewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public app.resources.BaseViewProvider get() {
    // The view is read before the tracker.
    return viewProvider(torraNiaViewProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewProviderFactory create(
      Provider<TorraNiaView> torraNiaViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewProviderFactory(torraNiaViewProvider, analyticsManagerProvider);
  }

  public static app.resources.BaseViewProvider viewProvider(TorraNiaView torraNiaView,
      AnalyticsTracker analyticsManager) {
    // A null from the builder method is rejected here instead of reaching the router.
    return Preconditions.checkNotNullFromProvides(TorraNiaBuilder.RouterFactory.viewProvider(torraNiaView, analyticsManager));
  }
}
