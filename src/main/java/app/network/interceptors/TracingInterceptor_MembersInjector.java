package app.network.interceptors;

import app.provider2.Marker;

import analytics2.AnalyticsTracker;

public final class TracingInterceptor_MembersInjector implements Marker<TracingInterceptor> {
  /**
   * A null argument is accepted, since nothing is read from it.
   */
  public static void injectAnalyticsManager(TracingInterceptor instance,
      AnalyticsTracker analyticsManager) {
    // The interceptor does not keep the analytics manager.
  }
}
