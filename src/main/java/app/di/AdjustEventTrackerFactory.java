/*
 * Builds an AdjustEventTracker from an AnalyticsTracker, an AnalyticsEventPublisher and an
 * AdjustEventTokenMapper. Each is resolved from its provider in get() and passed with the module
 * to AppModule.provideAdjustEventTracker. Unlike most factories here, its fields are private and
 * it has no create(), so instances come only from the public constructor.
 */
package app.di;

import analytics7.AnalyticsTracker;
import analytics.AnalyticsEventPublisher;
import analytics.adjust.AdjustEventTokenMapper;
import analytics.adjust.AdjustEventTracker;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AdjustEventTrackerFactory implements Factory<AdjustEventTracker> {
  private final AppModule module;

  /**
   * This AnalyticsTracker is the analytics7 type, not the analytics2.AnalyticsTracker that
   * AppComponent exposes; the two share only a simple name.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AnalyticsEventPublisher> analyticsEventPublisherProvider;

  private final Provider<AdjustEventTokenMapper> adjustEventTokenMapperProvider;

  public AdjustEventTrackerFactory(AppModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsEventPublisher> analyticsEventPublisherProvider,
      Provider<AdjustEventTokenMapper> adjustEventTokenMapperProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsEventPublisherProvider = analyticsEventPublisherProvider;
    this.adjustEventTokenMapperProvider = adjustEventTokenMapperProvider;
  }

  @Override
  public AdjustEventTracker get() {
    return provideAdjustEventTracker(module, analyticsTrackerProvider.get(), analyticsEventPublisherProvider.get(), adjustEventTokenMapperProvider.get());
  }

  public static AdjustEventTracker provideAdjustEventTracker(AppModule instance,
      AnalyticsTracker analyticsTracker, AnalyticsEventPublisher analyticsEventPublisher,
      AdjustEventTokenMapper adjustEventTokenMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdjustEventTracker(analyticsTracker, analyticsEventPublisher, adjustEventTokenMapper));
  }
}
