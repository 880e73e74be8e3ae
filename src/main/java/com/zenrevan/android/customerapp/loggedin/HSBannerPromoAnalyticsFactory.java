/*
 * Supplies an AnalyticsTracker by passing one EventRecorder to
 * LoggedInBuilder.LoggedInModule.provideHSBannerPromoAnalytics. get() resolves the recorder on
 * each call and delegates to the static provide method, which returns the module result through
 * Preconditions.checkNotNullFromProvides. create() only wraps the provider, so nothing is cached.
 */
package com.zenrevan.android.customerapp.loggedin;

import analytics10.AnalyticsTracker;

import analytics7.EventRecorder;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class HSBannerPromoAnalyticsFactory implements Factory<AnalyticsTracker> {
  public final Provider<EventRecorder> analyticsSourceProvider;

  public HSBannerPromoAnalyticsFactory(Provider<EventRecorder> analyticsSourceProvider) {
    this.analyticsSourceProvider = analyticsSourceProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return provideHSBannerPromoAnalytics(analyticsSourceProvider.get());
  }

  public static HSBannerPromoAnalyticsFactory create(Provider<EventRecorder> analyticsSourceProvider) {
    return new HSBannerPromoAnalyticsFactory(analyticsSourceProvider);
  }

  public static AnalyticsTracker provideHSBannerPromoAnalytics(EventRecorder analyticsSourceProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideHSBannerPromoAnalytics(analyticsSourceProvider));
  }
}
