/*
 * Supplies AnalyticsEventRecorder objects for the inject framework, each built around a
 * FirebaseAnalyticsTracker taken from the given provider.
 */
package analytics4;

import inject.Factory;
import inject.Provider;

public final class TrackerFactory implements Factory<AnalyticsEventRecorder> {
  public final Provider<FirebaseAnalyticsTracker> providerProvider;

  public TrackerFactory(Provider<FirebaseAnalyticsTracker> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public AnalyticsEventRecorder get() {
    // The tracker is read from the provider on each call, so whether it is shared depends on that
    // provider.
    return newInstance(providerProvider.get());
  }

  public static TrackerFactory create(Provider<FirebaseAnalyticsTracker> providerProvider) {
    return new TrackerFactory(providerProvider);
  }

  public static AnalyticsEventRecorder newInstance(
      FirebaseAnalyticsTracker provider) {
    return new AnalyticsEventRecorder(provider);
  }
}
