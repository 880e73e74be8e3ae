/*
 * Supplies the logged-in AppEventTracker from four collaborators: an analytics tracker, API error
 * analytics, an event recorder and the remote config repository. Each get resolves all four
 * providers in that order and hands them to the static builder, which delegates to
 * LoggedInModule.loggedInAnalytics and checks the result with checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import analytics2.AnalyticsTracker;
import analytics7.EventRecorder;
import apierror.ApiErrorAnalytics;
import app.appupdate.RemoteConfigRepository;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.tracking5.AppEventTracker;

public final class LoggedInAnalyticsFactory implements Factory<AppEventTracker> {
  /**
   * The four provider fields are set once in the constructor and read on every get.
   */
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<ApiErrorAnalytics> apiErrorAnalyticsProvider;

  public final Provider<EventRecorder> eventRecorderProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public LoggedInAnalyticsFactory(Provider<AnalyticsTracker> a, Provider<ApiErrorAnalytics> b,
      Provider<EventRecorder> c, Provider<RemoteConfigRepository> d) {
    analyticsTrackerProvider = a;
    apiErrorAnalyticsProvider = b;
    eventRecorderProvider = c;
    remoteConfigRepositoryProvider = d;
  }

  @Override
  public AppEventTracker get() {
    // Provider arguments are resolved left to right, so analyticsTrackerProvider is asked first
    // and remoteConfigRepositoryProvider last.
    return loggedInAnalytics(
        analyticsTrackerProvider.get(),
        apiErrorAnalyticsProvider.get(),
        eventRecorderProvider.get(),
        remoteConfigRepositoryProvider.get());
  }

  /**
   * Wraps the four providers in a new factory in the same a, b, c, d order the constructor
   * expects.
   */
  public static LoggedInAnalyticsFactory create(Provider<AnalyticsTracker> a,
      Provider<ApiErrorAnalytics> b,
      Provider<EventRecorder> c,
      Provider<RemoteConfigRepository> d) {
    return new LoggedInAnalyticsFactory(a, b, c, d);
  }

  /**
   * Lets callers that already hold the four dependencies build the tracker directly, bypassing the
   * providers.
   */
  public static AppEventTracker loggedInAnalytics(AnalyticsTracker analyticsTracker,
      ApiErrorAnalytics apiErrorAnalytics, EventRecorder eventRecorder,
      RemoteConfigRepository remoteConfigRepository) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.loggedInAnalytics(analyticsTracker,
        apiErrorAnalytics, eventRecorder, remoteConfigRepository));
  }
}
