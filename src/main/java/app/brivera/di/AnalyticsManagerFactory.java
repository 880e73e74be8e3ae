/*
 * Bridges the parent component's analytics2 tracker to the analytics tracker type that this
 * screen's graph consumes. get() pulls the parent tracker from the supplied provider and hands it
 * to the module's provideAnalyticsManager.
 */
package app.brivera.di;

import analytics2.AnalyticsTracker;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Adapts the parent's AnalyticsTracker into an analytics.AnalyticsTracker through the module. Nothing is
 * memoized here, so each get() calls the module anew.
 */
public final class AnalyticsManagerFactory implements Factory<analytics.AnalyticsTracker> {
  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public AnalyticsManagerFactory(Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public analytics.AnalyticsTracker get() {
    return provideAnalyticsManager(analyticsManagerProvider.get());
  }

  public static AnalyticsManagerFactory create(
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new AnalyticsManagerFactory(analyticsManagerProvider);
  }

  public static analytics.AnalyticsTracker provideAnalyticsManager(AnalyticsTracker analyticsManager) {
    // checkNotNullFromProvides rejects a null result from the module method, so consumers of this
    // factory do not receive null.
    return Preconditions.checkNotNullFromProvides(
        BriveRaWebViewBuilder.BriveRaWebViewModule.provideAnalyticsManager(analyticsManager));
  }
}
