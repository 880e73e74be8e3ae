/*
 * Combines a container view and an analytics tracker into a BaseViewProvider.
 * DaggerOblaNoContainerComponent supplies the view as a fixed instance and the tracker from its
 * parent, and it passes the cached result on to RouterFactory.
 */
package app.oblano;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.booking.home.homenudgecontainer.OblaNoContainerView;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

/**
 * Builds the BaseViewProvider from the view and the analytics tracker through
 * OblaNoContainerModule. Each get() creates a new one unless the caller wraps it in
 * DoubleCheck.
 */
public final class ViewFactory implements Factory<BaseViewProvider> {
  /**
   * In the component this wraps the view instance given to the builder, so it returns that same
   * view on every call.
   */
  public final Provider<OblaNoContainerView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewFactory(Provider<OblaNoContainerView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Both providers are resolved on each call, view first. Without caching, the tracker lookup
    // would reach the parent every time this runs.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewFactory create(Provider<OblaNoContainerView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(OblaNoContainerView view,
      AnalyticsTracker analyticsManager) {
    // A null from the module throws here instead of reaching the router.
    return Preconditions.checkNotNullFromProvides(OblaNoContainerBuilder.OblaNoContainerModule.viewProvider(view, analyticsManager));
  }
}
