/*
 * Supplies ConfirmLocationAnalytics to the dependency graph by resolving an
 * AnalyticsEventPublisher and an EventRecorder and passing them to
 * ConfirmationModule.confirmationAnalytics.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation;

import analytics.AnalyticsEventPublisher;

import app.booking.analytics.ConfirmLocationAnalytics;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import analytics7.EventRecorder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmationAnalyticsFactory implements Factory<ConfirmLocationAnalytics> {
  public final Provider<AnalyticsEventPublisher> analyticsProvider;

  public final Provider<EventRecorder> loggerProvider;

  public ConfirmationAnalyticsFactory(Provider<AnalyticsEventPublisher> analyticsProvider,
      Provider<EventRecorder> loggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  // Resolves both providers on every call and keeps nothing, so whether callers share one
  // analytics object depends on how the providers are scoped.
  @Override
  public ConfirmLocationAnalytics get() {
    return confirmationAnalytics(analyticsProvider.get(), loggerProvider.get());
  }

  public static ConfirmationAnalyticsFactory create(Provider<AnalyticsEventPublisher> analyticsProvider,
      Provider<EventRecorder> loggerProvider) {
    return new ConfirmationAnalyticsFactory(analyticsProvider, loggerProvider);
  }

  // Static so component code can build the analytics from values it has already resolved, without
  // a factory instance; the module result is returned only after checkNotNullFromProvides.
  public static ConfirmLocationAnalytics confirmationAnalytics(AnalyticsEventPublisher analytics,
      EventRecorder logger) {
    return Preconditions.checkNotNullFromProvides(ConfirmationBuilder.ConfirmationModule.confirmationAnalytics(analytics, logger));
  }
}
