/*
 * Builds the BaseViewProvider for the subscription screen from a SubscriptionView and an
 * analytics2 AnalyticsTracker via SubscriptionModule.viewProvider. get() resolves the view first,
 * then the tracker, on every call, and delegates to the static method. The module result passes
 * checkNotNullFromProvides, and this class caches nothing.
 */
package app.subscription4;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.subscription.SubscriptionView;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewFactory implements Factory<BaseViewProvider> {
  public final Provider<SubscriptionView> subscriptionViewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewFactory(Provider<SubscriptionView> subscriptionViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.subscriptionViewProvider = subscriptionViewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // In SubscriptionComponentImpl the view provider yields the builder's SubscriptionView
    // instance, and the tracker provider reads the parent's analyticsManager() each time it is
    // resolved.
    return viewProvider(subscriptionViewProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewFactory create(Provider<SubscriptionView> subscriptionViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewFactory(subscriptionViewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(SubscriptionView subscriptionView,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(SubscriptionBuilder.SubscriptionModule.viewProvider(subscriptionView, analyticsManager));
  }
}
