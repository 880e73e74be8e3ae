/*
 * Produces the screen's view provider by taking the view and the analytics tracker from their
 * providers and passing them to the module's viewProvider method, with a null result rejected. The
 * component wraps this factory so the router gets the view provider as one of its inputs.
 */
package com.zenrevan.android.customerapp.loggedin.review.orderconfirmed;

import analytics2.AnalyticsTracker;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.resources.BaseViewProvider;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<OrderConfirmedView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewProviderFactory(Provider<OrderConfirmedView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Both providers are asked on each call; in the component the view comes from a fixed instance
    // factory and the tracker from the parent.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewProviderFactory create(Provider<OrderConfirmedView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewProviderFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(OrderConfirmedView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(
        OrderConfirmedViewBuilder.Module.viewProvider(view, analyticsManager));
  }
}
