/*
 * Wraps SubscribedBuilder.SubscribedModule.viewProvider as a Factory. get resolves the view and
 * the analytics tracker, then passes them to the static viewProvider, which passes the module's
 * result through checkNotNullFromProvides.
 */
package subscription.subscribed;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.SubscribedView;

/**
 * Creates the subscribed screen view provider through its module.
 */
public final class SubscribedViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<SubscribedView> view;

  /**
   * SubscribedComponentImpl passes an AnalyticsManagerProvider here, so the parent's
   * analyticsManager is called only when get runs.
   */
  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public SubscribedViewProviderFactory(Provider<SubscribedView> view,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.view = view;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Builds a new view provider on each call; the component wraps this factory in
    // DoubleCheck.provider for its viewProvider field.
    return viewProvider(view.get(), analyticsManagerProvider.get());
  }

  public static SubscribedViewProviderFactory create(Provider<SubscribedView> view,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new SubscribedViewProviderFactory(view, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(SubscribedView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(SubscribedBuilder.SubscribedModule.viewProvider(view, analyticsManager));
  }
}
