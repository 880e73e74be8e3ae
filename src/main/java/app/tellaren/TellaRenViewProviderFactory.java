/*
 * Builds the BaseViewProvider for the TellaRen view. It pulls the view and analytics tracker from
 * their providers and hands both to TellaRenBuilder.TellaRenModule.viewProvider. The component
 * wraps this factory in DoubleCheck, so get() normally runs once per component.
 */
package app.tellaren;

import analytics2.AnalyticsTracker;
import com.zenrevan.android.customerapp.loggedin.review.goods.alert.TellaRenView;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.resources.BaseViewProvider;

public final class TellaRenViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<TellaRenView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsProvider;

  public TellaRenViewProviderFactory(Provider<TellaRenView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BaseViewProvider get() {
    // The analytics provider asks the parent dependency afresh each time this runs.
    return viewProvider(viewProvider.get(), analyticsProvider.get());
  }

  public static TellaRenViewProviderFactory create(Provider<TellaRenView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new TellaRenViewProviderFactory(viewProvider, analyticsProvider);
  }

  public static BaseViewProvider viewProvider(TellaRenView view, AnalyticsTracker analytics) {
    // checkNotNullFromProvides stops a null from the module here, before it reaches the router.
    return Preconditions.checkNotNullFromProvides(TellaRenBuilder.TellaRenModule.viewProvider(view, analytics));
  }
}
