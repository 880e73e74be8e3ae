/*
 * Produces the BaseViewProvider for the refer-and-earn screen from the view and an analytics
 * tracker. get fetches both on every call and passes them to viewProvider, which calls
 * ReferAndEarnBindings.viewProvider and rejects a null result through checkNotNullFromProvides.
 */
package referandearn;

import com.zenrevan.android.customerapp.loggedin.referandearn.ReferAndEarnView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ReferAndEarnViewProviderFactory implements Factory<app.resources.BaseViewProvider> {
  public final Provider<ReferAndEarnView> viewProvider;

  /**
   * In the component this is AnalyticsManagerProvider, which asks the parent dependency for
   * analyticsManager on each get.
   */
  public final Provider<analytics2.AnalyticsTracker> analyticsManagerProvider;

  public ReferAndEarnViewProviderFactory(Provider<ReferAndEarnView> viewProvider,
      Provider<analytics2.AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public app.resources.BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static ReferAndEarnViewProviderFactory create(Provider<ReferAndEarnView> view,
      Provider<analytics2.AnalyticsTracker> analyticsManager) {
    return new ReferAndEarnViewProviderFactory(view, analyticsManager);
  }

  public static app.resources.BaseViewProvider viewProvider(ReferAndEarnView view,
      analytics2.AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(ReferAndEarnBuilder.ReferAndEarnBindings.viewProvider(view, analyticsManager));
  }
}
