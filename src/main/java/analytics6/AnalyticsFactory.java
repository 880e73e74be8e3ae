/*
 * Builds a PaymentAnalyticsTracker from an Analytics and an EventRecorder. Both are pulled from
 * their Providers, and get() hands them to newInstance, so the injected path and the static path
 * construct the tracker the same way.
 */
package analytics6;

import analytics7.EventRecorder;

import inject.Factory;
import inject.Provider;

import app.analytics18.Analytics;

public final class AnalyticsFactory implements Factory<PaymentAnalyticsTracker> {
  public final Provider<Analytics> eventProvider;

  public final Provider<EventRecorder> settingsProvider;

  @Override
  public PaymentAnalyticsTracker get() {
    // Each call asks both providers again and constructs a fresh tracker; nothing is cached here.
    return newInstance(eventProvider.get(), settingsProvider.get());
  }

  public AnalyticsFactory(Provider<Analytics> eventProvider, Provider<EventRecorder> settingsProvider) {
    this.eventProvider = eventProvider;
    this.settingsProvider = settingsProvider;
  }

  public static AnalyticsFactory create(Provider<Analytics> eventProvider,
      Provider<EventRecorder> settingsProvider) {
    return new AnalyticsFactory(eventProvider, settingsProvider);
  }

  public static PaymentAnalyticsTracker newInstance(Analytics events, EventRecorder settings) {
    return new PaymentAnalyticsTracker(events, settings);
  }
}
