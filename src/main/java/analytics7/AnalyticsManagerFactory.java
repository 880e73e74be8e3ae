/*
 * Builds AnalyticsManager instances for injection, each wrapping an AnalyticsTracker taken from
 * the given provider.
 */
package analytics7;

import inject.Factory;
import inject.Provider;

public final class AnalyticsManagerFactory implements Factory<AnalyticsManager> {
  public final Provider<AnalyticsTracker> provider;

  @Override
  public AnalyticsManager get() {
    // Each call asks the provider again and builds a new manager, so no instance is shared between
    // calls.
    return newInstance(provider.get());
  }

  public AnalyticsManagerFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static AnalyticsManagerFactory create(Provider<AnalyticsTracker> provider) {
    return new AnalyticsManagerFactory(provider);
  }

  public static AnalyticsManager newInstance(AnalyticsTracker analyticsTracker) {
    return new AnalyticsManager(analyticsTracker);
  }
}
