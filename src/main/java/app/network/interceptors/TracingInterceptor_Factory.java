/*
 * Supplies TracingInterceptor instances by constructing one with no arguments and then handing an
 * AnalyticsTracker from the provider to the members injector.
 */
package app.network.interceptors;

import inject.Factory;
import inject.Provider;
import analytics2.AnalyticsTracker;

public final class TracingInterceptor_Factory implements Factory<TracingInterceptor> {
  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  public TracingInterceptor_Factory(Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TracingInterceptor get() {
    TracingInterceptor instance = newInstance();
    // The tracker is resolved from the provider on every get() and passed only after construction,
    // so the constructor runs without it.
    TracingInterceptor_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static TracingInterceptor_Factory create(
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new TracingInterceptor_Factory(analyticsManagerProvider);
  }

  public static TracingInterceptor newInstance() {
    return new TracingInterceptor();
  }
}
