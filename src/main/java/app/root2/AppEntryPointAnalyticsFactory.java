/*
 * Creates the app entry point tracker from an analytics event publisher and an event recorder
 * through RootBuilder.RootModule, and throws if the module returns null. Nothing is cached here.
 * Each get() resolves both providers and makes a new tracker unless the caller wraps this factory.
 */
package app.root2;

import analytics.AnalyticsEventPublisher;

import analytics.appentry.AppEntryPointTracker;

import analytics7.EventRecorder;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AppEntryPointAnalyticsFactory implements Factory<AppEntryPointTracker> {
  public final Provider<AnalyticsEventPublisher> analyticsProvider;

  public final Provider<EventRecorder> eventRecorderProvider;

  public AppEntryPointAnalyticsFactory(Provider<AnalyticsEventPublisher> analyticsProvider,
      Provider<EventRecorder> eventRecorderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.eventRecorderProvider = eventRecorderProvider;
  }

  @Override
  public AppEntryPointTracker get() {
    // Publisher first and recorder second, matching the module method's parameter order.
    return provideAppEntryPointAnalytics(analyticsProvider.get(), eventRecorderProvider.get());
  }

  public static AppEntryPointAnalyticsFactory create(
      Provider<AnalyticsEventPublisher> analyticsProvider,
      Provider<EventRecorder> eventRecorderProvider) {
    return new AppEntryPointAnalyticsFactory(analyticsProvider, eventRecorderProvider);
  }

  /**
   * Static route for callers that already hold both objects; the null check still applies.
   */
  public static AppEntryPointTracker provideAppEntryPointAnalytics(
      AnalyticsEventPublisher analytics, EventRecorder eventRecorder) {
    return Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideAppEntryPointAnalytics(analytics, eventRecorder));
  }
}
