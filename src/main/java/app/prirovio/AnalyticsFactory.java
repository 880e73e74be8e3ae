/*
 * Converts an analytics2.AnalyticsTracker into the analytics.AnalyticsTracker type. get() pulls
 * the analytics2 tracker from its provider and passes it to
 * TalbeRenWebViewModule.provideAnalyticsManager, whose result goes through
 * Preconditions.checkNotNullFromProvides before it is returned.
 */
package app.prirovio;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsFactory implements Factory<analytics.AnalyticsTracker> {
  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public AnalyticsFactory(Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public analytics.AnalyticsTracker get() {
    // Each get() asks the provider and the module method again. TalbeRenWebViewComponent wraps
    // this factory in DoubleCheck.provider.
    return provideAnalyticsManager(analyticsManagerProvider.get());
  }

  public static AnalyticsFactory create(Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new AnalyticsFactory(analyticsManagerProvider);
  }

  public static analytics.AnalyticsTracker provideAnalyticsManager(
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(TalbeRenWebViewBuilder.TalbeRenWebViewModule.provideAnalyticsManager(analyticsManager));
  }
}
