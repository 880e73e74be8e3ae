/*
 * Obtains an app.analytics18.Analytics from an analytics2.AnalyticsTracker via
 * AppModule.provideKmpAnalytics. get() resolves analyticsProvider on every call and routes the
 * module's result through checkNotNullFromProvides; no instance is kept.
 */
package app.di;

import analytics2.AnalyticsTracker;
import app.analytics18.Analytics;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KmpAnalyticsFactory implements Factory<Analytics> {
  public final AppModule module;

  public final Provider<AnalyticsTracker> analyticsProvider;

  public KmpAnalyticsFactory(AppModule module, Provider<AnalyticsTracker> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Analytics get() {
    return provideKmpAnalytics(module, analyticsProvider.get());
  }

  public static KmpAnalyticsFactory create(AppModule module,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new KmpAnalyticsFactory(module, analyticsProvider);
  }

  // Shares its analytics2 input type with KmpAnalyticsManagerFactory, which returns an
  // analytics.AnalyticsTracker instead.
  public static Analytics provideKmpAnalytics(AppModule instance, AnalyticsTracker analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideKmpAnalytics(analytics));
  }
}
