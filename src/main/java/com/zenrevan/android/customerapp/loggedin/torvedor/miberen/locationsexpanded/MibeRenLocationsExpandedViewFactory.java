/*
 * Produces the BaseViewProvider for the locations-expanded screen by combining the view with an
 * analytics tracker through MibeRenLocationsExpandedModule.viewProvider. get() reads both
 * providers on each call and stores nothing; the component wraps this factory in DoubleCheck so
 * the result is made once per component.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locationsexpanded;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MibeRenLocationsExpandedViewFactory implements Factory<BaseViewProvider> {
  public final Provider<MibeRenLocationsExpandedView> view;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public MibeRenLocationsExpandedViewFactory(Provider<MibeRenLocationsExpandedView> view,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.view = view;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(view.get(), analyticsManagerProvider.get());
  }

  public static MibeRenLocationsExpandedViewFactory create(
      Provider<MibeRenLocationsExpandedView> view,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new MibeRenLocationsExpandedViewFactory(view, analyticsManagerProvider);
  }

  /**
   * A null result from the module method is rejected by checkNotNullFromProvides rather than
   * passed on.
   */
  public static BaseViewProvider viewProvider(MibeRenLocationsExpandedView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedModule.viewProvider(view, analyticsManager));
  }
}
