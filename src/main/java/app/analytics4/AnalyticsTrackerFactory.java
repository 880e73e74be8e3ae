/*
 * Supplies FacebookAnalyticsAdapter instances for the inject framework. get pulls a
 * FacebookAnalyticsTracker from the stored provider and wraps it through newInstance, so each get
 * call builds a new adapter around whatever the provider returns.
 */
package app.analytics4;

import inject.Factory;

import inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<FacebookAnalyticsAdapter> {
  public final Provider<FacebookAnalyticsTracker> trackerProvider;

  public AnalyticsTrackerFactory(Provider<FacebookAnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FacebookAnalyticsAdapter get() {
    return newInstance(trackerProvider.get());
  }

  public static AnalyticsTrackerFactory create(Provider<FacebookAnalyticsTracker> trackerProvider) {
    return new AnalyticsTrackerFactory(trackerProvider);
  }

  public static FacebookAnalyticsAdapter newInstance(FacebookAnalyticsTracker tracker) {
    return new FacebookAnalyticsAdapter(tracker);
  }
}
