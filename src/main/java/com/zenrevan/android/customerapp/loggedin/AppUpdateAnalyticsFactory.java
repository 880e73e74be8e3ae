/*
 * Supplies AppUpdateAnalytics by passing the Analytics instance from analyticsEventsProvider to
 * LoggedInModule.provideAppUpdateAnalytics. Each get() repeats both the lookup and the module
 * call.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.analytics18.Analytics;
import app.update.analytics.AppUpdateAnalytics;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AppUpdateAnalyticsFactory implements Factory<AppUpdateAnalytics>  {
  /**
   * Public and final: set once in the constructor and readable by other code, but never replaced.
   */
  public final Provider<Analytics> analyticsEventsProvider;

  public AppUpdateAnalyticsFactory(Provider<Analytics> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  @Override public AppUpdateAnalytics get() {
    return provideAppUpdateAnalytics(analyticsEventsProvider.get());
  }

  public static AppUpdateAnalyticsFactory create(
      Provider<Analytics> analyticsEventsProvider) {
    return new AppUpdateAnalyticsFactory(analyticsEventsProvider);
  }

  /**
   * Returns the module's value after checkNotNullFromProvides.
   */
  public static AppUpdateAnalytics provideAppUpdateAnalytics(Analytics analyticsEvents) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideAppUpdateAnalytics(analyticsEvents));
  }
}
