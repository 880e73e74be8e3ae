/*
 * Supplies analytics.AnalyticsTracker, a different type from the imported
 * analytics2.AnalyticsTracker it consumes. It passes the resolved analytics2 tracker to
 * AppModule.provideKmpAnalyticsManager, and the result goes through checkNotNullFromProvides. Each
 * get() repeats the lookup and the module call.
 */
package app.di;

import analytics2.AnalyticsTracker;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * The implements clause needs the fully qualified name because the simple name AnalyticsTracker
 * already refers to the analytics2 import.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KmpAnalyticsManagerFactory implements Factory<analytics.AnalyticsTracker> {
  public final AppModule module;

  public final Provider<AnalyticsTracker> analyticsProvider;

  public KmpAnalyticsManagerFactory(AppModule module,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public analytics.AnalyticsTracker get() {
    return provideKmpAnalyticsManager(module, analyticsProvider.get());
  }

  public static KmpAnalyticsManagerFactory create(AppModule module,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new KmpAnalyticsManagerFactory(module, analyticsProvider);
  }

  public static analytics.AnalyticsTracker provideKmpAnalyticsManager(AppModule instance,
      AnalyticsTracker analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideKmpAnalyticsManager(analytics));
  }
}
