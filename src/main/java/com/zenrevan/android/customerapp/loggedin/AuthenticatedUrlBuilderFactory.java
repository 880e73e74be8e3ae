/*
 * Supplies an AuthenticatedUrlBuilder from an AnalyticsTracker through
 * LoggedInModule.authenticatedURLBuilder, looking the tracker up anew on each get(). The tracker
 * is analytics2.AnalyticsTracker, a different type from the analytics10 tracker that
 * PromotionsBannerManagerFactory uses.
 */
package com.zenrevan.android.customerapp.loggedin;

import analytics2.AnalyticsTracker;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import urlbuilder.AuthenticatedUrlBuilder;

public final class AuthenticatedUrlBuilderFactory implements Factory<AuthenticatedUrlBuilder>  {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AuthenticatedUrlBuilderFactory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override public AuthenticatedUrlBuilder get() {
    return authenticatedURLBuilder(analyticsTrackerProvider.get());
  }

  public static AuthenticatedUrlBuilder authenticatedURLBuilder(AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.authenticatedURLBuilder(analyticsTracker));
  }
}
